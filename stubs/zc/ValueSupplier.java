package zc;

/** Stand-in for a value supplier of the bundled FIAM code. */
public interface ValueSupplier {
}
