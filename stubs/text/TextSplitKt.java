package text;

/** Stand-in for a renamed copy of Kotlin's CharSequence.trim. */
public final class TextSplitKt {

    public static CharSequence splitText(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
