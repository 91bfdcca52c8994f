/*
 * A LinearLayoutManager whose onMeasure only delegates to the parent, so lists measure exactly as
 * with a plain LinearLayoutManager. The single-context constructor gives the default vertical,
 * non-reversed layout.
 */
package com.github.weltebex.base.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class MaxHeightLinearLayoutManager extends LinearLayoutManager {
    public MaxHeightLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(@NotNull RecyclerView.Recycler recycler,
                                @NotNull RecyclerView.State state,
                                int widthSpec,
                                int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
