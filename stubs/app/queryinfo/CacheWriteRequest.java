package app.queryinfo;

/** Stand-in for a Mobile Ads query-info cache class (renamed); plain bodies, nothing is sent or stored. */
public class CacheWriteRequest {

    public app.queryinfo.DiskCachingManager manager;

    public String key;
}
