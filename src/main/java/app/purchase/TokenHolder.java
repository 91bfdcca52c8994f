package app.purchase;

/** The type AppGlobals.config names as the purchase offer's token holder. */
public final class TokenHolder {
}
