package util;

/** Stand-in for a Mobile Ads SDK helper (renamed); plain bodies, nothing is sent or stored. */
public class PermissionChecker {

    public static boolean hasPermission(Object p0, Object p1) {
        return false;
    }
}
