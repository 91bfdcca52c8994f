// Stand-in for Glide's RequestOptions: set(option, value) keeps the value under its option.
package r3;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public final Map<Object, Object> values = new HashMap<>();

    public f_2 m(Object option, Object value) {
        values.put(option, value);
        return this;
    }
}
