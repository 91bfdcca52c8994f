// Stand-in for Glide's entry point: with(context) gives a request manager for that context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        // Each call builds a new Glide, whereas Glide's own entry point reuses one shared
        // instance.
        return new RequestManager(new Glide(), context);
    }
}
