package app.flags;

/** Stand-in for the Mobile Ads SDK's flag value supplier. */
public interface ValueSupplier {

    Object get();
}
