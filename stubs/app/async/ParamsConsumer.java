package app.async;

import java.util.Objects;
import java.util.function.Consumer;

/** Stand-in for Play Billing's check of each ProductDetailsParams of a flow: none may be null. */
public final class ParamsConsumer implements Consumer {

    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}
