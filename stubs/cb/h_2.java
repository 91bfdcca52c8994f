// Stand-in for a Crashlytics completion listener (obfuscated name).
package cb;

public class h_2 {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
