package o7;

/** Stand-in for Firebase measurement's event helper with its task I. */
public class e4_2 {

    public final Task I = new Task();

    public static class Task {
        public void a() {
        }
    }
}
