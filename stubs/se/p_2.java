package se;

import java.io.Serializable;

/** Stand-in for a renamed copy of Kotlin's Ref.BooleanRef: a mutable cell a lambda captures. */
public final class p_2 implements Serializable {

    public boolean D;
}
