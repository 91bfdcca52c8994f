package functions;

/** Stand-in for a renamed copy of Kotlin's Function0. */
public interface Producer {

    Object invoke();
}
