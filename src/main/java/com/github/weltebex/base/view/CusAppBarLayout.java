/*
 * An AppBarLayout that supplies its own DragBehavior through getBehavior. That behavior lets the
 * bar be dragged directly and records where each touch went down. It marks a drag as started once
 * the finger has moved vertically further than the system touch slop, and clears the mark when the
 * finger lifts.
 */
package com.github.weltebex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.weltebex.base.utils.FixBehavior;
import com.google.android.material.appbar.AppBarLayout;

public final class CusAppBarLayout extends AppBarLayout {
    public final int touchSlop;

    public interface DragListener {
    }

    public final DragListener getDragListener() {
        return null;
    }

    public final void setDragListener(DragListener dragListener) {
    }

    public CusAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled touch slop, the distance a finger may move before it counts as a
        // drag, is read once when the view is built.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    public final int getTouchSlop() {
        return touchSlop;
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        // Each call builds a fresh DragBehavior with its own downY and dragging state.
        return (CoordinatorLayout.Behavior) (new CusAppBarLayout.DragBehavior());
    }

    public final class DragBehavior extends FixBehavior {

        public float downY;

        public boolean dragging;

        @Override
        public final boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent,
                                                   @NonNull AppBarLayout child,
                                                   @NonNull MotionEvent ev) {
            // The down position is captured where the gesture's ACTION_DOWN arrives, and
            // onTouchEvent later measures movement from it.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                this.downY = ev.getY();
            }
            return super.onInterceptTouchEvent(parent, child, ev);
        }

        @Override
        public final boolean onTouchEvent(@NonNull CoordinatorLayout parent,
                                          @NonNull AppBarLayout child,
                                          @NonNull MotionEvent ev) {
            boolean ret = super.onTouchEvent(parent, child, ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    this.dragging = false;
                    CusAppBarLayout.this.getDragListener();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: slop 16 px and down at y=100; a move to y=117 gives delta 17, which
                    // is above 16, so dragging becomes true. Later moves change nothing until
                    // ACTION_UP resets it.
                    float delta = Math.abs((float) (ev.getY() - this.downY));
                    if (!this.dragging && (float) CusAppBarLayout.this.getTouchSlop() < delta) {
                        this.dragging = true;
                        CusAppBarLayout.this.getDragListener();
                    }
            }

            return ret;
        }

        public DragBehavior() {
            super();
            // A canDrag that returns true lets the bar itself be dragged in every state.
            setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }
}
