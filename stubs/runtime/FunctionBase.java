package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a renamed copy of Kotlin's Lambda (serializable, with its arity): hands on to
 * kotlin-stdlib.
 */
public abstract class FunctionBase extends Lambda<Object> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
