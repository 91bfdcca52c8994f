package m5;

/** Stand-in for datatransport's store-the-event section. */
public class a_2 implements Runnable {

    public a_2(b_2 scheduler, h5.s_2 context, h5.h_2 event) {
    }

    @Override
    public void run() {
    }
}
