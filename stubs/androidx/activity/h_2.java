// Stand-in for an R8-merged string helper filed under androidx.activity: h joins three strings.
package androidx.activity;

public class h_2 {

    public static String h(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }
}
