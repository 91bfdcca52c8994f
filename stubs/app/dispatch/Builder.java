package app.dispatch;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class Builder {

    public Object setName(Object p0) {
        return null;
    }

    public Object build() {
        return null;
    }

    public Object addSubtraces(Object p0) {
        return null;
    }

    public Object copyOnWrite() {
        return null;
    }

    public Object instance;

    public Object putCounters(Object p0, Object p1) {
        return null;
    }
}
