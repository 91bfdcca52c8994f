package collage;

import com.github.weltebex.picmarker.R;

// Horizontal layout of the long image item
public final class CollageLongImageHorItem extends CollageLongImageItem {
  /**
   * Only the layout differs; binding is inherited unchanged.
   */
  @Override
  public final int getLayoutId() {
    return R.layout.view_item_collage_long_image_hor;
  }
}
