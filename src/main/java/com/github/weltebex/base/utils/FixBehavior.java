package com.github.weltebex.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Skips {@code onStopNestedScroll} while {@link #scrollBlocked} is set; a non-touch pre-scroll clears the flag again.
 * */
public class FixBehavior extends AppBarLayout.Behavior {
    /**
     * Raised by blockScroll() and cleared by the next non-touch (fling) pre-scroll. While it is set, stop
     * callbacks are swallowed.
     */
    public boolean scrollBlocked = false;

    public FixBehavior() {
    }

    public FixBehavior(Context context,
                       AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                        @NonNull AppBarLayout child,
                                        @NonNull View target,
                                        int dx,
                                        int dy,
                                        @NonNull int[] consumed,
                                        int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only a fling-driven pre-scroll clears the flag. Touch pre-scrolls leave it as it is.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            scrollBlocked = false;
        }
    }

    @Override
    public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl,
                                         @NonNull View target, int type) {
        // The whole superclass stop handling is skipped, not just part of it.
        if (scrollBlocked) {
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    /**
     * Only raises the flag. The layout argument is not used. Material's fling-finished hook is
     * package-private, so nothing calls this.
     */
    public final void blockScroll(@NonNull AppBarLayout layout) {
        scrollBlocked = true;
    }
}
