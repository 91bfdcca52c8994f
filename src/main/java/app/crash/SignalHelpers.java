/*
 * Holds one fresh instance each of mo, no and qo, all built in the constructor; DEFAULT_INSTANCE
 * is one shared set created at class load, and each new SignalHelpers() makes an independent set.
 */
package app.crash;

import com.google.android.gms.internal.ads.mo;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.qo;

public final class SignalHelpers {

    public static final SignalHelpers DEFAULT_INSTANCE = new SignalHelpers();
    public final mo primaryHelper;
    public final no secondaryHelper;
    public final qo tertiaryHelper;

    public SignalHelpers() {
        mo primary = new mo();
        no secondary = new no();
        qo tertiary = new qo();
        this.primaryHelper = primary;
        this.secondaryHelper = secondary;
        this.tertiaryHelper = tertiary;
    }
}
