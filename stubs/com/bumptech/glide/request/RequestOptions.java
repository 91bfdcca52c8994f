// Stand-in for Glide's RequestOptions: set(option, value) keeps the value under its option.
package com.bumptech.glide.request;

import java.util.HashMap;
import java.util.Map;

public final class RequestOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public RequestOptions set(Object option, Object value) {
        values.put(option, value);
        return this;
    }
}
