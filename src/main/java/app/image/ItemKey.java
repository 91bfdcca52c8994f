package app.image;

import java.io.Serializable;

/**
 * Serializable picked image: its Uri, its size and the size the previews decode it at; the sizes
 * start at -1.
 */
public final class ItemKey implements Serializable {
    public String uri;
    public int width = -1;
    public int height = -1;
    public int decodeWidth = -1;
    public int decodeHeight = -1;
}
