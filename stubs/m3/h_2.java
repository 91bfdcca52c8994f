// Stand-in for Glide's GifOptions: only its DECODE_FORMAT option key.
package m3;

public final class h_2 {
    public static final String a = "GifOptions.DecodeFormat";
}
