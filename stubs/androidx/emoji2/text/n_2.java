// Stand-in for emoji2's MetadataRepo: a typeface and its emoji metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

public class n_2 {
    public final Typeface typeface;
    public final Object metadata;

    public n_2(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
