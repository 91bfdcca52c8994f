package bc;

/** Stand-in for Firebase Performance's GaugeMetric. */
public class g_2 {
}
