package b3;

import android.os.Bundle;

/** Stand-in for Play Core asset packs' session-update step: it finds no session to update. */
public class u_2 {

    public u_2(b9.q1_2 store, int kind, Bundle bundle) {
    }

    public Object get() {
        return Boolean.FALSE;
    }
}
