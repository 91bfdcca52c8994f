package app.queryinfo;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class QueryInfoSignals {

    public Object params;

    public Object signalDictionary;

    public String requestSignal;
}
