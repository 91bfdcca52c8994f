/*
 * Backs a reorderable image list. Each row shows its item's image as a 200 by 200 Glide thumbnail.
 * A drag move reorders the backing items list and notifies the adapter. Selecting the item at
 * position 0 fires selectListener with a null view.
 */
package collage;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ItemKey;
import app.recycler.SwipeableListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.weltebex.picmarker.R;

public final class SortImageAdapter extends SwipeableListAdapter {
  public View.OnClickListener clickListener;
  public View.OnClickListener selectListener;

  @Override
  public final int getLayoutId() {
    return R.layout.view_item_sort_image;
  }

  @Override
  public void onItemMoved(int from, int to) {
    // Removing and then inserting shifts the items in between by one. For example, moving from 0
    // to 2 in [A, B, C] gives [B, C, A].
    Object item = items.get(from);
    items.remove(from);
    items.add(to, item);

    notifyItemMoved(from, to);
  }

  @Override
  public void onItemSelected(int pos) {
    // Selections at any other position are ignored, and nothing happens while selectListener is
    // unset.
    if (pos == 0 && selectListener != null) {
      selectListener.onClick(null);
    }
  }

  @Override
  public final void bindItem(BaseViewHolder holder, Object item0, int position) {
    ItemKey item = (ItemKey) item0;
    ConstraintLayout root = holder.findView(R.id.clRoot);
    ImageView cover = holder.findView(R.id.ivCover);
    if (root == null || cover == null || item == null) return;
    {
      holder.itemView.setTag(item);
      holder.itemView.setOnClickListener(clickListener);
    }
    {
      Glide.with(cover.getContext())
          .load(item.uri)
          .apply(new RequestOptions()
              .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
              .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565))
          .override(200, 200)
          .into(cover);
    }
  }
}
