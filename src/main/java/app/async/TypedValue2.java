/*
 * Pairs a key with a default value and a type code (1 Boolean, 2 Long, 3 Double, any other
 * String). It resolves the pair through the tq held in vq.a and falls back to the stored default
 * when none is set.
 */
package app.async;

import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.vq;

import java.util.ArrayList;

public class TypedValue2 {
    public final String key;
    public final Object value;
    public final int type;

    public TypedValue2(int type, Object value, String key) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public TypedValue2(int type, String key, ArrayList value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public static TypedValue2 ofLong(String key, long value) {
        return new TypedValue2(2, Long.valueOf(value), key);
    }

    public static TypedValue2 ofBoolean(String key, boolean value) {
        return new TypedValue2(1, Boolean.valueOf(value), key);
    }

    /**
     * type - 1 picks the getter. For example, ofLong("k", 5) has type 2, so c receives "k" and 5L.
     * When vq.a holds no tq, vq.a().a() runs if vq.a() is non-null and the default comes back
     * unchanged.
     */
    public final Object resolve() {
        tq flagProvider = (tq) vq.a.get();

        if (flagProvider == null) {
            if (vq.a() != null) {
                vq.a().a();
            }
            return this.value;
        }

        switch (this.type - 1) {
            case 0:
                return flagProvider.d(this.key, (Boolean) this.value);
            case 1:
                return flagProvider.c(this.key, (Long) this.value);
            case 2:
                return flagProvider.a(this.key, (Double) this.value);
            default:
                return flagProvider.b(this.key, (String) this.value);
        }
    }
}
