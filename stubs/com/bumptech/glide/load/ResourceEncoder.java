package com.bumptech.glide.load;

import java.io.File;

/** Stand-in for Glide's ResourceEncoder: writes a resource to a file. */
public interface ResourceEncoder {

    EncodeStrategy getEncodeStrategy(Options options);

    boolean encode(Object data, File file, Options options);
}
