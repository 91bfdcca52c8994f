package se;

import java.io.Serializable;

/** Stand-in for a renamed copy of Kotlin's Lambda base class (kotlin.jvm.internal.Lambda). */
public abstract class j_2 implements Serializable {

    public final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }
}
