/*
 * Keeps one callback per request code in a SparseArray. Each result or permission answer looks up
 * its callback, removes it, and then calls it.
 */
package app.result;

import android.app.Fragment;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Headless fragment (tag "AvoidOnResult") that starts requests for its activity and hands each
 * result to the callback added for its request code.
 */
public class ResultFragment extends Fragment {
    public final SparseArray<ActivityCallbacks> callbacks = new SparseArray<>();

    public void addCallback(int requestCode, ActivityCallbacks callback) {
        // A second callback for the same code replaces the first one, which then never runs.
        callbacks.put(requestCode, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityCallbacks callback = callbacks.get(requestCode);
        // The callback is removed before it is called. It therefore fires at most once, and it can
        // register a new callback for the same code inside its own handler.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityCallbacks callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onRequestPermissionsResult(grantResults);
        }
    }
}
