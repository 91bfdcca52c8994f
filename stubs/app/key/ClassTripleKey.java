package app.key;

import java.util.Objects;

/** Stand-in for Glide's MultiClassKey: a key of up to three classes. */
public final class ClassTripleKey {

    /**
     * These fields are final, while Glide's MultiClassKey is reset in place through set().
     */
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) o;
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
