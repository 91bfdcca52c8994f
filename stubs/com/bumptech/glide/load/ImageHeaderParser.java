// Stand-in for Glide's load.ImageHeaderParser: reads an image's type and orientation.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
}
