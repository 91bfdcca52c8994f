package app.queryinfo;

import com.google.android.gms.internal.ads.yw1;
import futures.FutureResult;
import java.io.FileNotFoundException;

/**
 * Stand-in for a Mobile Ads asset-handle configuration. Ad assets are not part of this build, so
 * loading fails.
 */
public final class HandleConfig {

    public FutureResult load() {
        return yw1.n(new FileNotFoundException("No ad assets in this build"));
    }
}
