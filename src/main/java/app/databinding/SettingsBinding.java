/*
 * Holds the inflated activity_setting root and looks up each row's SettingItemView once, in the
 * constructor. Screens can then read these fields instead of searching the view tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.github.weltebex.base.view.SettingItemView;
import com.github.weltebex.picmarker.R;

/**
 * View binding of activity_setting: one SettingItemView per row.
 */
public final class SettingsBinding {
    public final View root;
    public final SettingItemView themeItem;
    public final SettingItemView saveQualityItem;
    public final SettingItemView savePathItem;
    public final SettingItemView askSavePathItem;
    public final SettingItemView waterMarkerItem;
    public final SettingItemView waterMarkerTextItem;
    public final SettingItemView showRecentItem;
    public final SettingItemView rateItem;
    public final SettingItemView shareItem;
    public final SettingItemView subscriptionsItem;
    public final SettingItemView feedbackItem;

    public SettingsBinding(View root) {
        this.root = root;
        // Each lookup searches the inflated tree. An id that is absent from the layout leaves its
        // field null.
        this.themeItem = root.findViewById(R.id.themeItem);
        this.saveQualityItem = root.findViewById(R.id.saveQualityItem);
        this.savePathItem = root.findViewById(R.id.savePathItem);
        this.askSavePathItem = root.findViewById(R.id.askSavePathItem);
        this.waterMarkerItem = root.findViewById(R.id.waterMarkerItem);
        this.waterMarkerTextItem = root.findViewById(R.id.waterMarkerTextItem);
        this.showRecentItem = root.findViewById(R.id.showRecentItem);
        this.rateItem = root.findViewById(R.id.rateItem);
        this.shareItem = root.findViewById(R.id.shareItem);
        this.subscriptionsItem = root.findViewById(R.id.subscriptionsItem);
        this.feedbackItem = root.findViewById(R.id.feedbackItem);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params until
        // the caller places it, for example as content.
        return new SettingsBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}
