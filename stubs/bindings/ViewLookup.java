package bindings;

import android.view.View;

/** Stand-in for AndroidX ViewBindings.findChildViewById: the view with that id under the root. */
public final class ViewLookup {

    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}
