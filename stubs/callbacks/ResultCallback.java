package callbacks;

/** Stand-in for a renamed copy of Kotlin's Function1. */
public interface ResultCallback {

    Object onResult(Object obj);
}
