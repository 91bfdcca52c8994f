// Stand-in for Mobile Ads settings that TypedHandler takes but does not keep.
package ac;

public final class Settings {
}
