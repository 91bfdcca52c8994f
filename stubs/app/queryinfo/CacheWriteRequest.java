package app.queryinfo;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class CacheWriteRequest {

    public Object manager;

    public Object key;
}
