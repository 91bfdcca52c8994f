package o7;

/** Stand-in for Firebase measurement's app metadata: app id (K), AdMob id (Q) and start time (L). */
public class k0 {

    public Object E;
    public boolean F;
    public long S;
    public Object T;
    public long L;
    public String Q;

    public k0(r1_2 app) {
        E = app;
    }

    public void H() {
    }

    public void M() {
    }

    public void G() {
    }

    public String J() {
        return "";
    }

    public String K() {
        return "";
    }
}
