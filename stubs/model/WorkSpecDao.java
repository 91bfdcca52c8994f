package model;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class WorkSpecDao {

    public Object getWorkSpec(Object p0) {
        return null;
    }
}
