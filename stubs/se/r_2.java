package se;

import java.io.Serializable;

/** Stand-in for a renamed copy of Kotlin's Ref.ObjectRef: a mutable cell a lambda captures. */
public final class r_2 implements Serializable {

    public Object D;
}
