/*
 * Immutable holder that bundles the header parsers, parser registry, bitmap pool and content
 * resolver an image decode needs, so they travel together as one object.
 */
package app.image.decode;

import android.content.ContentResolver;

import bitmap.BitmapPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageDecodeContext {
    public final ParserRegistry registry;
    public final BitmapPool pool;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;

    public ImageDecodeContext(List<ImageHeaderParser> parsers, ParserRegistry registry, BitmapPool pool, ContentResolver resolver) {
        this.registry = registry;
        this.pool = pool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
