package id;

/** Stand-in for RxJava's Maybe: holds at most one value. */
public final class Maybe {

    public final Object value;

    private Maybe(Object value) {
        this.value = value;
    }

    /**
     * Accepts null, unlike RxJava, whose Maybe.just throws NullPointerException for a null item.
     */
    public static Maybe just(Object value) {
        return new Maybe(value);
    }
}
