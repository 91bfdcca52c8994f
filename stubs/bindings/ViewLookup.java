package bindings;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX ViewBinding's ViewBindings.findChildViewById: a view below the root's children. */
public final class ViewLookup {

    public static View findChild(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
