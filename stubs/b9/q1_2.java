package b9;

/** Stand-in for Play Core asset packs' session store: runs a step under its lock. */
public class q1_2 {

    public synchronized Object b(b3.u_2 step) {
        return step.get();
    }
}
