// Stand-in for a Mobile Ads helper that TypedHandler takes but does not keep.
package ac;

public final class LineMath {
}
