package app.ads.template;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native ad template view of Google's sample templates: shows its layout. */
public class BaseTemplateView extends FrameLayout {

    public NativeAd nativeAd;

    public BaseTemplateView(Context context) {
        super(context);
        if (getLayout() != 0) {
            View.inflate(context, getLayout(), this);
        }
    }

    public int getLayout() {
        return 0;
    }

    public void setStyles(TemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
