package app.runtime;

/** Stand-in for a renamed copy of Kotlin's Ref.ObjectRef: a mutable cell a lambda captures. */
public final class ValueRef<T> {

    public T value;
}
