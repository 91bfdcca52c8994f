package core;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ModuleManager {

    public static Object INSTANCE;

    public Object logger;

    public Object customTabs;

    public Object cache;
}
