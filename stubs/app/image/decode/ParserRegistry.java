// Stand-in for Glide's thumbnail query (mediastore.ThumbnailQuery): finds a thumbnail for a uri.
package app.image.decode;

/**
 * Declares nothing, while Glide's ThumbnailQuery declares query, which takes a Uri and returns a
 * Cursor.
 */
public interface ParserRegistry {
}
