package b9;

/** Stand-in for Play Core asset packs' service: session store g and notifier h. */
public class v_2 {

    public q1_2 g = new q1_2();
    public final Notifier h = new Notifier();

    public static class Notifier {
        public void a() {
        }
    }
}
