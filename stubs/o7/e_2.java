package o7;

/** Stand-in for Firebase measurement's config: flags give their defaults, manifest keys are unset. */
public class e_2 {

    public String G;

    public boolean L(String appId, h0_2 flag) {
        return Boolean.TRUE.equals(flag.defaultValue);
    }

    public e2_2 I(String key) {
        return e2_2.UNINITIALIZED;
    }

    public Boolean K(String key) {
        return null;
    }

    public boolean P() {
        return false;
    }
}
