package app.image;

import java.io.Serializable;

/**
 * Serializable label with four indices, each starting at -1.
 */
public final class ItemKey implements Serializable {
    public String label;
    public int primaryIndex = -1;
    public int secondaryIndex = -1;
    public int tertiaryIndex = -1;
    public int quaternaryIndex = -1;
}
