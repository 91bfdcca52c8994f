// Stand-in for a compiler-outlined arithmetic helper: (a - b) * c + d.
package geometry;

public final class LineMath {

    private LineMath() {
    }

    public static float sideOf(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
