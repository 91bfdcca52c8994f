package core;

import functions.Producer;

/** Stand-in for a renamed copy of Kotlin's lazy(): runs its producer once, on first use. */
public final class LazyValue<T> {

    private Producer producer;
    private T value;

    public LazyValue(Producer producer) {
        this.producer = producer;
    }

    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (producer != null) {
            value = (T) producer.invoke();
            producer = null;
        }
        return value;
    }
}
