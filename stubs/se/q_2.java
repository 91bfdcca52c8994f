package se;

import java.io.Serializable;

/** Stand-in for a renamed copy of Kotlin's Ref.IntRef: a mutable cell a lambda captures. */
public final class q_2 implements Serializable {

    public int D;
}
