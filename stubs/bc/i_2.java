package bc;

/** Stand-in for Firebase Performance's PerfMetric: holds one gauge metric. */
public class i_2 {
    public g_2 gauge;

    public static a_2 O() {
        return new a_2();
    }

    public static void J(i_2 metric, g_2 gauge) {
        metric.gauge = gauge;
    }

    /** Stand-in for its builder. */
    public static class a_2 {
        public i_2 E = new i_2();

        public void u() {
        }
    }
}
