package options;

/** Stand-in for Glide's EncodeStrategy. */
public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE
}
