/*
 * Crop-and-rotate settings panel that inflates view_crop_rotate, forwards taps on the four rotate
 * and flip icons to a CropRotateListener, and reports the crop option picked in cgCrop. A change
 * in cgCrop logs an analytics event and then runs the Function0 callback. Because the checked
 * position is not passed along, the callback has to read getCropStatus to learn the chosen code.
 * The remaining EditState getters for mosaic, path, color, size and draw style return fixed values
 * here.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.analytics.AnalyticsHolder;

import com.github.weltebex.picmarker.R;

import edit.EditState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import annotation.shape.BaseShape;

/**
 * 裁剪旋转配置面板
 */
public final class CropRotateView extends FrameLayout implements SingleCheckGroup.OnCheckedListener, EditState, View.OnClickListener {
    /**
     * Receives rotate and flip taps. It may stay null, in which case onClick does nothing.
     */
    public CropRotateListener bitmapChangedListener;
    public final SingleCheckGroup cgCrop;

    /**
     * Runs on every crop option change. Both setListener and setOnConfigChangeListener write this
     * field, so whichever is called last wins.
     */
    public Function0<Unit> listener;

    public CropRotateView(Context context) {
        super(context, null);

        LayoutInflater.from(context).inflate(R.layout.view_crop_rotate, this);

        ImageView ivRotateLeft = findViewById(R.id.ivRotateLeft);
        ImageView ivRotateRight = findViewById(R.id.ivRotateRight);
        ImageView ivFlipHor = findViewById(R.id.ivFlipHor);
        ImageView ivFlipVer = findViewById(R.id.ivFlipVer);
        cgCrop = findViewById(R.id.cgCrop);

        // Preselects the first option, which getCropStatus maps to 1000. The check listener is
        // attached only afterwards, so this initial selection neither logs an event nor runs the
        // callback.
        cgCrop.setChecked(0);

        ivRotateLeft.setOnClickListener(this);
        ivRotateRight.setOnClickListener(this);
        ivFlipHor.setOnClickListener(this);
        ivFlipVer.setOnClickListener(this);

        cgCrop.setOnCheckedListener(this);
    }

    public final CropRotateListener getBitmapChangedListener() {
        return this.bitmapChangedListener;
    }

    public final void setBitmapChangedListener(CropRotateListener listener) {
        this.bitmapChangedListener = listener;
    }

    public final SingleCheckGroup getCgCrop() {
        return this.cgCrop;
    }

    public final Function0<Unit> getListener() {
        return this.listener;
    }

    public final void setListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    /**
     * 获得裁剪参数
     */
    @Override
    public int getCropStatus() {
        // Maps cgCrop's checked index 0 to 1000 and 1 through 7 to 2001 through 2007; for example,
        // index 3 yields 2003. Any other index falls to the default branch and keeps 1000.
        int crop = 1000;
        final int check = this.cgCrop.getCheckedIndex();
        switch (check) {
            case 0:
                crop = 1000;
                break;
            case 1:
                crop = 2001;
                break;
            case 2:
                crop = 2002;
                break;
            case 3:
                crop = 2003;
                break;
            case 4:
                crop = 2004;
                break;
            case 5:
                crop = 2005;
                break;
            case 6:
                crop = 2006;
                break;
            case 7:
                crop = 2007;
                break;
            default:
        }

        return crop;
    }

    @Override
    public final void onRecordSelected(BaseShape item) {
    }

    @Override
    public void setOnConfigChangeListener(Function0<Unit> callback) {
        this.listener = callback;
    }

    @Override
    public int getMosaicType() {
        return 0;
    }

    @Override
    public int getPathType() {
        return 0;
    }

    @Override
    public int getPaintColor() {
        return 0;
    }

    @Override
    public float getPaintSize() {
        return 0;
    }

    @Override
    public int getDrawStyle() {
        // A fixed value, the same one TextConfigView.getDrawStyle returns for its first style
        // option.
        return 4000;
    }

    @Override
    public final void onCheckChanged(
            @org.jetbrains.annotations.NotNull SingleCheckGroup v, int id) {
        // The event is logged on every change before the callback runs, even when no callback is
        // set.
        AnalyticsHolder.AnalyticsLogger.logEvent("edit_page_click_crop_scale", null);
        final Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final void onClick(View v) {
        // A null view leaves id null, which fails every comparison below, so nothing happens. An
        // id other than the four icons is ignored as well.
        Integer id = null;
        if (v != null) {
            id = v.getId();
        }

        if ((id == null) || (id != R.id.ivRotateLeft)) {
            if ((id == null) || (id != R.id.ivRotateRight)) {
                if ((id == null) || (id != R.id.ivFlipHor)) {
                    if ((id != null) && (id == R.id.ivFlipVer)) {
                        // Each branch calls its listener method only when a listener is set;
                        // otherwise the tap is dropped.
                        if (this.bitmapChangedListener != null) {
                            bitmapChangedListener.flipVertical();
                        }

                    }
                } else if (this.bitmapChangedListener != null) {
                    bitmapChangedListener.flipHorizontal();
                }
            } else if (this.bitmapChangedListener != null) {
                bitmapChangedListener.rotateRight();
            }
        } else if (this.bitmapChangedListener != null) {
            bitmapChangedListener.rotateLeft();
        }

    }

    /**
     * Callbacks for the four icon taps; onClick calls at most one of them per tap, chosen by the
     * tapped view's id.
     */
    public interface CropRotateListener {
        /**
         * 向左旋转
         */
        void rotateLeft();

        /**
         * 向右旋转
         */
        void rotateRight();

        /**
         * 水平翻转
         */
        void flipHorizontal();

        /**
         * 垂直翻转
         */
        void flipVertical();
    }


}
