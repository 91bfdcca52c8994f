package app.crash;

/** Stand-in for Mobile Ads' error info: code D and message E. */
public class h2_2 {

    public int D;
    public String E;
}
