package t7;

/** Stand-in for GMS Tasks' task implementation: set a result (p) or an exception (o). */
public class v_2 {

    public Object result;
    public Exception exception;

    public void p(Object value) {
        result = value;
    }

    public void o(Exception error) {
        exception = error;
    }
}
