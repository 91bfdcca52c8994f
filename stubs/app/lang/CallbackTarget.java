package app.lang;

/** Stand-in for a renamed copy of Kotlin's Unit. */
public final class CallbackTarget {

    public static final CallbackTarget INSTANCE = new CallbackTarget();
}
