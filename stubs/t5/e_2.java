package t5;

import android.content.Context;

import app.crash.AdLoaderApi;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Mobile Ads SDK's AdLoader (b = context, c = the loader service) and its Builder. */
public final class e_2 {

    public final Context b;
    public final AdLoaderApi c;

    public e_2(Context context, AdLoaderApi loader) {
        this.b = context;
        this.c = loader;
    }

    public static final class a_2 {

        private final Context context;
        public final AdLoaderApi b = new AdLoaderApi();

        /**
         * The ad unit id is ignored here, unlike the real Builder, which uses it to load ads.
         */
        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 b(AdListener listener) {
            b.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(context, b);
        }
    }
}
