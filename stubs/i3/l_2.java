// Stand-in for Glide's Downsampler: only its DECODE_FORMAT option key.
package i3;

public final class l_2 {
    public static final String f = "Downsampler.DecodeFormat";
}
