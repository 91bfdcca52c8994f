package app.crash;

import android.view.ViewGroup;

/** Stand-in for Mobile Ads' view host: the group its views go in. */
public class ViewHost {

    public ViewGroup viewGroup;
}
