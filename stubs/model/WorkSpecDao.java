// Stand-in for WorkManager's WorkSpecDao: no work is stored, so no WorkSpec is found.
package model;

public class WorkSpecDao {
    public WorkSpec getWorkSpec(String id) {
        return null;
    }
}
