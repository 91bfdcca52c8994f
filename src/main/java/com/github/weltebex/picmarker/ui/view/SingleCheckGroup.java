/*
 * Keeps at most one child of a linear row selected. Every added child gets this group as its click
 * listener, and a click checks that child by its index. Checking updates every child's selected
 * state, then reports the index to the listener.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of children of which one is checked (selected); a tap checks the child tapped. */
public class SingleCheckGroup extends LinearLayout implements View.OnClickListener {
    /**
     * Stays at -1 until setChecked is first called; until then no child is selected.
     */
    private int checkedIndex = -1;
    private OnCheckedListener listener;

    public interface OnCheckedListener {
        void onCheckChanged(SingleCheckGroup group, int index);
    }

    public SingleCheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children from layout XML and from code are both wired here, so no child needs its own
        // listener.
        child.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        setChecked(indexOfChild(v));
    }

    /**
     * Any index is accepted: one outside 0..count-1 clears every child yet is still stored and
     * reported. The listener is called even when the index has not changed.
     */
    public void setChecked(int index) {
        checkedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onCheckChanged(this, index);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }
}
