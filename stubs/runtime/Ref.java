// Stand-in for a renamed copy of Kotlin's Ref.ObjectRef: a mutable cell a lambda captures.
package runtime;

import java.io.Serializable;

public final class Ref<T> implements Serializable {
    public T value;
}
