package common;

import android.os.IInterface;

/** Stand-in for GMS common's IAccountAccessor. */
public interface AccountAccessor extends IInterface {

    class Stub {
        public static final int INTERFACE_ID = 0;
    }
}
