package zc;

/**
 * Stand-in for the default value supplier of the bundled FIAM code; instance is the one set up, if
 * any.
 */
public final class DefaultValueSupplier implements ValueSupplier {

    public static DefaultValueSupplier instance;
}
