// Stand-in for Glide's DecodeFormat: the bitmap config a decode should prefer.
package options;

public enum DecodeFormat {
    PREFER_RGB_565
}
