package app.functions;

/** Stand-in for a renamed copy of Kotlin's Function2. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
