package outcome;

/** Stand-in for a renamed copy of Kotlin's Unit: its one instance. */
public final class CallbackTarget {

    public static final CallbackTarget instance = new CallbackTarget();

    private CallbackTarget() {
    }
}
