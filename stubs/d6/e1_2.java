package d6;

import android.os.Bundle;

/** Stand-in for Firebase measurement's service call that sends the app info; no service runs it. */
public class e1_2 implements Runnable {

    public e1_2(o7.n3_2 service, o7.o4_2 appInfo, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
