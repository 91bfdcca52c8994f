/*
 * Base RecyclerView adapter for lists with a single row layout. Subclasses supply the layout id
 * and fill each row in bindItem. The adapter inflates the rows, reports the list size and caches
 * each row's child views in its holder. setItems replaces the whole list and rebinds every row.
 */
package app.recycler;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
  public List<T> items = null;

  public abstract int getLayoutId();

  public abstract void bindItem(BaseViewHolder holder, T item, int position);

  @Override
  public final int getItemCount() {
    // A null list, which is the starting state, counts as empty, so the adapter can be attached
    // before any data arrives.
    return items == null ? 0 : items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // items must be set by the time rows are bound; positions come from getItemCount, so they stay
    // in range.
    bindItem((BaseViewHolder) holder, items.get(position), position);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false keeps the parent's layout params without adding
    // the row; RecyclerView attaches it itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    BaseViewHolder holder = new BaseViewHolder(view);
    // The holder declares its own itemView field, which hides the one in RecyclerView.ViewHolder,
    // so it is set here explicitly; findView reads this field.
    holder.itemView = view;
    holder.views = new SparseArray<>();
    return holder;
  }

  public final void setItems(List<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public static final class BaseViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public static final int DEFAULT_VIEW_TYPE = 0;
    public SparseArray<View> views;

    public BaseViewHolder(View itemView) {
      super(itemView);
    }

    // looks the view up once and caches it by id
    public final <T extends View> T findView(int id) {
      SparseArray<View> views = this.views;
      View view = views.get(id);
      if (view == null) {
        view = itemView.findViewById(id);
        // An id that is not found caches null, so a later call searches the row again.
        views.put(id, view);
      }
      return (T) view;
    }
  }
}
