package app.queryinfo;

/** Stand-in for a Mobile Ads query-info cache class (renamed); plain bodies, nothing is sent or stored. */
public class QueryInfoSignals {

    public Object params;

    public java.util.Map signalDictionary;

    public String requestSignal;
}
