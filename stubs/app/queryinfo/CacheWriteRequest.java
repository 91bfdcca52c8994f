package app.queryinfo;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class CacheWriteRequest {

    public app.queryinfo.DiskCachingManager manager;

    public String key;
}
