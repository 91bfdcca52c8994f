/*
 * Shows the app's saved images as a horizontal strip of thumbnails, newest first. load shows the
 * spinner and queries the media store on the worker handler, turning each row id into a content
 * URI. It then posts a DeferredListUpdate to the main handler with the finished list. Each bound
 * item opens its URI in MainActivity on tap, and on long press asks before deleting through
 * RecentImageClickListener. OnDeleteCallback starts a fresh load only when the delete succeeded.
 */
package com.github.weltebex.picmarker.ui.view;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.MainActivity;

import java.util.ArrayList;

import app.base.AppGlobals;
import app.editor.listeners.DeferredListUpdate;
import app.editor.listeners.RecentImageClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The images the app saved, newest first. A tap opens one in the editor, a long press asks to
 * delete it.
 */
public class RecentImageListView extends FrameLayout {
    /**
     * The adapter is created with the view, so it is in place before the constructor attaches it
     * to the RecyclerView.
     */
    public final Adapter adapter = new Adapter();
    /**
     * The spinner that load makes visible; it is public so code outside this view can reach it.
     */
    public final View progressBar;

    public RecentImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_recent_image_list, this);
        progressBar = findViewById(R.id.pbLoading);
        RecyclerView recyclerView = findViewById(R.id.rcvRecent);
        // The strip scrolls horizontally and is not reversed, so the first URI, the newest, sits
        // at the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** Reads the saved images on the worker; DeferredListUpdate hands them to the adapter. */
    public void load() {
        progressBar.setVisibility(VISIBLE);
        AppGlobals.workerHandler.post(() -> {
            ArrayList<Uri> list = new ArrayList<>();
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // From API 29 rows are matched by the package that owns them; older versions match the
            // file path against the prefix stored under KEY_SET_SAVE_PATH.
            String selection = Build.VERSION.SDK_INT >= 29 ? "owner_package_name = ?" : "_data LIKE ?";
            String owner = Build.VERSION.SDK_INT >= 29 ? getContext().getPackageName()
                    : AppGlobals.getPrefs().getString("KEY_SET_SAVE_PATH", "") + "%";
            // Only the _id column is read, and rows come back newest first by date_added;
            // try-with-resources closes the cursor even if reading throws.
            try (Cursor cursor = getContext().getContentResolver().query(images, new String[]{"_id"},
                    selection, new String[]{owner}, "date_added DESC")) {
                // query may return null; the loop then adds nothing, and an empty list is still
                // posted.
                while (cursor != null && cursor.moveToNext()) {
                    // Each id is appended to the images collection URI, so id 42 gives that URI
                    // followed by /42.
                    list.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
                }
            }
            // The list is built on the worker but handed over on the main thread, because the
            // adapter must be changed and notified from the UI thread.
            AppGlobals.mainHandler.post(new DeferredListUpdate(this, 0, list));
        });
    }

    public final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Uri> items = new ArrayList<>();

        /**
         * Because items is final, its contents are replaced rather than the list itself;
         * notifyDataSetChanged then rebinds every row.
         */
        public void setItems(ArrayList<Uri> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract;
            // onBindViewHolder treats the inflated root as an ImageView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Uri uri = items.get(position);
            ((ImageView) holder.itemView).setImageURI(uri);
            // Listeners are set again on every bind, so a recycled view always acts on the URI at
            // its current position; the cast assumes the host activity is MainActivity.
            holder.itemView.setOnClickListener(v -> ((MainActivity) AppGlobals.findActivity(getContext())).openImage(uri));
            holder.itemView.setOnLongClickListener(v -> {
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.delete_recent_image)
                        .setPositiveButton(R.string.delete, new RecentImageClickListener(RecentImageListView.this, uri))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Told by ImageSaver.deleteUri whether the image went: the list is read again. */
    public static final class OnDeleteCallback implements Function1<Boolean, Unit> {
        public final RecentImageListView view;

        public OnDeleteCallback(RecentImageListView view) {
            this.view = view;
        }

        @Override
        public Unit invoke(Boolean deleted) {
            // A failed delete leaves the list as it is; a successful one reloads it, spinner
            // included.
            if (deleted) {
                view.load();
            }
            return Unit.INSTANCE;
        }
    }
}
