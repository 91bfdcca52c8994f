/*
 * Binds one collage image row. It tags the row with its ItemKey and the shared click listener, and
 * sets the cover's aspect ratio to the item's own width and height. It then loads the image with
 * Glide at the item's decode size, in RGB_565.
 */
package collage;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image.ItemKey;
import app.recycler.BaseListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.weltebex.picmarker.R;

public class CollageLongImageItem extends BaseListAdapter {
  public View.OnClickListener clickListener;

  @Override
  public int getLayoutId() {
    return R.layout.view_item_collage_long_image;
  }

  @Override
  public final void bindItem(BaseViewHolder holder, Object _item, int position) {
    ItemKey item = (ItemKey) _item;
    ConstraintLayout root = holder.findView(R.id.clRoot);
    ImageView cover = holder.findView(R.id.ivCover);
    // A row with a missing view or a null item is left as it was, keeping any earlier tag,
    // listener and image.
    if (root == null || cover == null || item == null) return;
    {
      holder.itemView.setTag(item);
      holder.itemView.setOnClickListener(clickListener);
    }
    {
      cover.setTag(R.id.loadingPath, item.uri);

      // Set the cover's aspect ratio from the item's dimensions
      ConstraintSet cSet = new ConstraintSet();
      cSet.clone(root);
      // width 1080 and height 1920 give "1080:1920" as the cover's ratio.
      String dim = item.width + ":" + item.height;
      ConstraintSet.Constraint constraint = cSet.getConstraint(R.id.ivCover);
      constraint.layout.dimensionRatio = dim;
      cSet.applyTo(root);
      // applyTo has already written the ratio into the cover's layout params. The layout's stored
      // set is then cleared and a fresh layout requested, so the new ratio is measured.
      root.setConstraintSet(null);
      root.requestLayout();

      // RGB_565 takes 2 bytes per pixel rather than 4. override decodes at decodeWidth by
      // decodeHeight instead of the full source size, which keeps memory down for tall images.
      Glide.with(cover.getContext())
          .load(item.uri)
          .apply(new RequestOptions()
              .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
              .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565))
          .override(item.decodeWidth, item.decodeHeight)
          .into(cover);
    }
  }
}
