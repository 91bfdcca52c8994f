package app.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.weltebex.base.view.BaseWebView;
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
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public final void loadUrlWithTheme(String url) {
        WebPageFragment fragment = this.fragment;
        if (fragment != null && url != null) {
            fragment.url = url;
            Context context = fragment.getContext();
            String concat;
            // Dark when night mode is forced on, or when the current configuration is in night mode.
            themeCheck:
            {
                if (context == null) {
                    int i = AppCompatDelegate.getDefaultNightMode();
                    if (i != -1) {
                        if (i == 1) {
                            concat = "light";
                            break themeCheck;
                        }
                        if (i == 2) {
                            concat = "dark";
                            break themeCheck;
                        }
                    } else {
                        context = AppGlobals.appContext;
                        Preconditions.checkNotNull(context);
                    }
                }
                if (context != null && (context.getResources().getConfiguration().uiMode & 48) == 32) {
                    concat = "dark";
                } else {
                    concat = "light";
                }
            }
            Uri parse = Uri.parse(url);
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            if (queryParameterNames.contains("theme")) {
                buildUpon.clearQuery();
                for (String str : queryParameterNames) {
                    if (TextUtils.equals("theme", str)) {
                        buildUpon.appendQueryParameter(str, concat);
                    } else {
                        buildUpon.appendQueryParameter(str, parse.getQueryParameter(str));
                    }
                }
            } else {
                buildUpon.appendQueryParameter("theme", concat);
            }
            fragment.url = buildUpon.build().toString();
            try {
                fragment.getBinding();
                if (fragment.getContext() != null) {
                    ((BaseWebView) fragment.getBinding().webView).loadUrl(fragment.url);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public final void openIn(BaseActivity baseActivity) {
        Preconditions.checkNotNullParameter("activity", baseActivity);
        if (((FrameLayout) baseActivity.findViewById(R.id.vWebContainer)) == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        Fragment findFragmentByTag = baseActivity.getSupportFragmentManager().findFragmentByTag("TAG_WEB_FRAGMENT");
        if (findFragmentByTag == null) {
            findFragmentByTag = new WebPageFragment();
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.vWebContainer, findFragmentByTag, "TAG_WEB_FRAGMENT");
            transaction.commitAllowingStateLoss();
        }
        WebPageFragment webPageFragment = (WebPageFragment) findFragmentByTag;
        this.fragment = webPageFragment;
        webPageFragment.mBackClickListener = this;
    }

    @Override
    public final void onClick(View view) {
        Iterator<Runnable> it = this.pendingTasks.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        this.pendingTasks.clear();
    }
}
