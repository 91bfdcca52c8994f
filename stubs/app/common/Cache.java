package app.common;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's request de-duplication cache. */
public class Cache {

    public final Map entries = new HashMap();
}
