// Stand-in for a renamed copy of Guava's SettableFuture.
package futures;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public boolean set(V result) {
        return complete(result);
    }
}
