// Stand-in for the data transport's TransportRuntime: one instance with its uploader.
package delivery;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        // Never throws here, while datatransport throws IllegalStateException until the runtime
        // has been initialized.
        return INSTANCE;
    }
}
