// Stand-in for emoji2's FontRequestEmojiCompatConfig: its metadata loader, which finds no
// downloadable font here (no font provider, no network).
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public class m_2 {
    /** The loader: context a, lock d, callback h. */
    public static class b_2 {
        public Context a;
        public final Object d = new Object();
        public Callback h;

        public FontsContractCompat.FontInfo d() {
            // Always reports the font as not found, whereas emoji2's loader asks the font provider
            // for a real FontInfo.
            return new FontsContractCompat.FontInfo(Uri.EMPTY, 0, 400, false, FontsContractCompat.Columns.RESULT_CODE_FONT_NOT_FOUND);
        }

        /** Drops the callback once loading ended. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }

    /** The loader's callback: a on failure, b with the loaded repo. */
    public interface Callback {
        void a(Throwable error);

        void b(n_2 repo);
    }
}
