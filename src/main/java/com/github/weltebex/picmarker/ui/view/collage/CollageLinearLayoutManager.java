/*
 * A LinearLayoutManager subclass whose horizontal scroll, vertical scroll and scrollToPosition
 * overrides each delegate unchanged to the superclass. Marking them final stops any subclass from
 * changing them.
 */
package com.github.weltebex.picmarker.ui.view.collage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CollageLinearLayoutManager extends LinearLayoutManager {

  /**
   * Passes the XML attributes and default style resources to LinearLayoutManager, which reads
   * settings such as orientation from them.
   */
  public CollageLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler y,
      RecyclerView.State s) {
    return super.scrollHorizontallyBy(dx, y, s);
  }

  @Override
  public final int scrollVerticallyBy(int dy, RecyclerView.Recycler y,
      RecyclerView.State s) {
    return super.scrollVerticallyBy(dy, y, s);
  }

  @Override
  public final void scrollToPosition(int position) {
    super.scrollToPosition(position);
  }
}
