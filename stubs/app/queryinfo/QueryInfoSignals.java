package app.queryinfo;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class QueryInfoSignals {

    public Object params;

    public java.util.Map signalDictionary;

    public String requestSignal;
}
