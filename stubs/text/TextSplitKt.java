package text;

import kotlin.text.StringsKt;

/** Stand-in for a renamed copy of Kotlin's CharSequence.trim(): hands on to kotlin-stdlib. */
public final class TextSplitKt {

    public static CharSequence splitText(CharSequence text) {
        return StringsKt.trim(text);
    }
}
