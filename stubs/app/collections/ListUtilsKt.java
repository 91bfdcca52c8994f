package app.collections;

import java.util.List;

/** Stand-in for a renamed copy of Kotlin's List.getOrNull (index first). */
public final class ListUtilsKt {

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
