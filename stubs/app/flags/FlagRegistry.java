package app.flags;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's flag registry: the flags in load order. */
public final class FlagRegistry {

    public static final List<Object> entries = new ArrayList<>();

    private FlagRegistry() {
    }
}
