// Stand-in for an SDK object holding a scheduled task and the runnable it waits to run.
package timers;

public class ScheduledTaskHolder {
    public ScheduledHandle scheduledHandle;
    public Runnable pendingTask;
}
