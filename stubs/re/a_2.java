package re;

/** Stand-in for a renamed copy of Kotlin's Function0. */
public interface a_2<R> {

    R b();
}
