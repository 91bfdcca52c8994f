/*
 * A WebView whose only change is that computeVerticalScrollRange is public, so code outside the
 * view can read the content's scroll range.
 */
package com.github.weltebex.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.webkit.WebView;

public final class BaseWebView extends WebView {
    public BaseWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

}
