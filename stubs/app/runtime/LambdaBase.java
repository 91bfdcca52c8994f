package app.runtime;

/** Stand-in for a renamed copy of Kotlin's Lambda base class. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
