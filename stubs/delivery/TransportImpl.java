// Stand-in for the data transport's TransportImpl: the context its events go to.
package delivery;

import transport.Transport;

public class TransportImpl<T> implements Transport<T> {
    public final TransportContext context;

    public TransportImpl(TransportContext context) {
        this.context = context;
    }
}
