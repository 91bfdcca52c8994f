package t5;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's AdRequest; its Builder's a holds the request extras. */
public final class f_2 {

    public static final class a_2 {

        public final Bundle a = new Bundle();
    }
}
