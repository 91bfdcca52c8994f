/*
 * Attaches a single WebPageFragment to an activity's vWebContainer under the tag
 * "TAG_WEB_FRAGMENT", reusing one that is already there, and loads URLs into it with a theme query
 * parameter. It registers itself as the fragment's mBackClickListener. Once the fragment has built
 * its view, it calls onClick, which runs and empties pendingTasks. openIn must run before
 * loadUrlWithTheme; until then fragment is null and loads are ignored.
 */
package app.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.weltebex.picmarker.R;

import app.base.AppGlobals;
import app.base.BaseActivity;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import checks.Preconditions;

import kotlin.ResultKt;

public final class WebPageOpener implements View.OnClickListener {
    public WebPageFragment fragment;
    /**
     * onClick runs these tasks in insertion order and then clears the list. A task must not add to
     * this list while it runs, because the iterator would then throw
     * ConcurrentModificationException.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public final void loadUrlWithTheme(String url) {
        WebPageFragment fragment = this.fragment;
        if (fragment != null && url != null) {
            fragment.url = url;
            Context context = fragment.getContext();
            String theme;
            // Dark when night mode is forced on, or when the current configuration is in night mode.
            themeCheck:
            {
                // Uses the same rule as WebPageFragment.onViewStateRestored: forced NO or YES
                // decides when there is no context, and otherwise the configuration's night bits
                // decide.
                if (context == null) {
                    int mode = AppCompatDelegate.getDefaultNightMode();
                    if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
                            theme = "light";
                            break themeCheck;
                        }
                        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
                            theme = "dark";
                            break themeCheck;
                        }
                    } else {
                        context = AppGlobals.appContext;
                        Preconditions.checkNotNull(context);
                    }
                }
                if (context != null && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    theme = "dark";
                } else {
                    theme = "light";
                }
            }
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            Uri.Builder builder = Uri.parse(url).buildUpon();
            if (queryParameterNames.contains("theme")) {
                builder.clearQuery();
                for (String name : queryParameterNames) {
                    if (TextUtils.equals("theme", name)) {
                        builder.appendQueryParameter(name, theme);
                    } else {
                        builder.appendQueryParameter(name, uri.getQueryParameter(name));
                    }
                }
            } else {
                builder.appendQueryParameter("theme", theme);
            }
            // The themed url is stored, so the fragment's later onViewCreated and
            // onViewStateRestored load it, and the restore replaces theme instead of appending it.
            fragment.url = builder.build().toString();
            try {
                // Before the fragment's view exists, getBinding throws. The throw is caught here,
                // so the url is only stored and is loaded later by the fragment's own lifecycle.
                fragment.getBinding();
                if (fragment.getContext() != null) {
                    fragment.getBinding().webView.loadUrl(fragment.url);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public final void openIn(BaseActivity baseActivity) {
        Preconditions.checkNotNullParameter("activity", baseActivity);
        // If the container is missing or the activity is finishing or destroyed, nothing changes
        // and any earlier fragment reference is kept.
        if (((FrameLayout) baseActivity.findViewById(R.id.vWebContainer)) == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        Fragment findFragmentByTag = baseActivity.getSupportFragmentManager().findFragmentByTag("TAG_WEB_FRAGMENT");
        // A fragment already under the tag, for example one restored after the activity was
        // recreated, is reused instead of adding a second one.
        if (findFragmentByTag == null) {
            findFragmentByTag = new WebPageFragment();
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.vWebContainer, findFragmentByTag, "TAG_WEB_FRAGMENT");
            // The commit is asynchronous, so the fragment's view does not exist yet when this
            // method returns. Allowing state loss lets the add go through even after the
            // activity's state has been saved.
            transaction.commitAllowingStateLoss();
        }
        WebPageFragment webPageFragment = (WebPageFragment) findFragmentByTag;
        this.fragment = webPageFragment;
        // Because the commit runs later, onCreateView finds this listener set. For a reused
        // fragment whose view already exists, onClick fires only when that view is created again.
        webPageFragment.mBackClickListener = this;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored; the fragment passes null.
        Iterator<Runnable> it = this.pendingTasks.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        this.pendingTasks.clear();
    }
}
