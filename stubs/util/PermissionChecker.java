package util;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class PermissionChecker {

    public static boolean hasPermission(Object p0, Object p1) {
        return false;
    }
}
