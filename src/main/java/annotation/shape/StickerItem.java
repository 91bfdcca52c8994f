/*
 * Type tag shared by every history entry; forEachOfType filters on the value that getType returns.
 */
package annotation.shape;

public interface StickerItem {
    int getType();
}
