package re;

/** Stand-in for a renamed copy of Kotlin's Function1. */
public interface l_2<P, R> {

    R i(P p);
}
