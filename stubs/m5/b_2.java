package m5;

import java.util.logging.Logger;

/** Stand-in for datatransport's DefaultScheduler: no backend is registered. */
public class b_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");

    public Registry c = new Registry();
    public Guard e = new Guard();

    /** Stand-in for its backend registry. */
    public static class Registry {
        public app.backend.m_2 a(String name) {
            return null;
        }
    }

    /** Stand-in for its synchronization guard: runs the section at once. */
    public static class Guard {
        public void i(Runnable section) {
            section.run();
        }
    }
}
