package app.purchase;

/** The type AppGlobals.config names as the purchase offer's value holder. */
public final class ValueHolder {
}
