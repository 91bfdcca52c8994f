// Stand-in for the data transport's Uploader: no network, it keeps the last context asked for.
package delivery;

public class Uploader {
    public TransportContext last;

    public void upload(TransportContext context, int attempt) {
        last = context;
    }
}
