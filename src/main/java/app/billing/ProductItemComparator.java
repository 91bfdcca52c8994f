/*
 * Orders product items by their billingPeriod code, in ascending order.
 */
package app.billing;

import java.util.Comparator;

public final class ProductItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        Object a = ((PurchaseManager.ProductItem) t1).billingPeriod;
        Object b = ((PurchaseManager.ProductItem) t2).billingPeriod;
        // The int fields are boxed. Equal small codes share one cached Integer and return 0 here.
        // Otherwise compareTo decides, so weekly (2) sorts before one-time (7).
        boolean eq = (a == b);
        if (eq) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        Comparable ca = (Comparable) a;
        Object cb = b;
        return ca.compareTo(cb);
    }
}
