/*
 * Groups converter entries under string keys and answers which output classes can be made from a
 * given input class. getOrCreateEntries registers a key and hands back its bucket list for callers
 * to fill, and getOutputClasses walks the buckets in the order their keys were first registered.
 * Both methods lock on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class ConverterRegistry {
    /**
     * Key order, with no duplicates, so lookups visit buckets in first-registration order.
     */
    public final ArrayList keys = new ArrayList();
    public final HashMap listeners = new HashMap();

    /**
     * An entry matches when the query input is a subtype of the entry's input and the entry's
     * output is a subtype of the wanted class; for example, entry Object to String with query
     * Integer and CharSequence adds String, and a later match on String is skipped.
     */
    public final synchronized ArrayList getOutputClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String key : (ArrayList<String>) this.keys) {
            List<ConverterEntry> list = (List<ConverterEntry>) this.listeners.get(key);
            if (list != null) {
                for (ConverterEntry next : list) {
                    if (next.inputClass.isAssignableFrom(cls) && cls2.isAssignableFrom(next.outputClass) && !arrayList.contains(next.outputClass)) {
                        arrayList.add(next.outputClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds the key to the ordering list only on first sight, then returns the existing bucket or a
     * new empty one that is stored under the key.
     */
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(String str) {
        List<ConverterEntry<?, ?>> list;
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List<ConverterEntry<?, ?>>) this.listeners.get(str);
        if (list == null) {
            list = new ArrayList<>();
            this.listeners.put(str, list);
        }
        return list;
    }

    /**
     * One registered conversion: the decoder plus the input and output classes that
     * getOutputClasses matches against.
     */
    public static final class ConverterEntry<T, R> {
        public final Class<T> inputClass;
        public final Class<R> outputClass;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> converter) {
            this.inputClass = cls;
            this.outputClass = cls2;
            this.converter = converter;
        }
    }
}
