/*
 * Small native-ad template view whose only customization is supplying the gnt_small_template_view
 * layout to BaseTemplateView.
 */
package app.ads.template;

import android.content.Context;

import com.github.weltebex.picmarker.R;

public final class SmallTemplateView extends BaseTemplateView {
    @Override
    public int getLayout() {
        return R.layout.gnt_small_template_view;
    }

    public SmallTemplateView(Context context) {
        super(context);
    }
}
