package proto;

/** Stand-in for Firebase Performance's PerfSession message. */
public class PerfSession {
}
