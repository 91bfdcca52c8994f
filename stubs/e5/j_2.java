package e5;

/** Stand-in for datatransport's TransportScheduleCallback: keeps the outcome. */
public class j_2 {
    public Exception error;

    public void b(Exception error) {
        this.error = error;
    }
}
