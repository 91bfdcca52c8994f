package h5;

import android.content.Context;

/** Stand-in for Google datatransport's TransportRuntime: its transports send nothing. */
public class w_2 {

    private static final w_2 INSTANCE = new w_2();

    public static void b(Context context) {
    }

    /**
     * Works without b first; TransportRuntime's getInstance throws then.
     */
    public static w_2 a() {
        return INSTANCE;
    }

    public Factory c(Object backend) {
        return new Factory();
    }

    public static class Factory {
        public e5.h_2 b(String name, e5.c_2 encoding, Object transformer) {
            return new u_2();
        }
    }
}
