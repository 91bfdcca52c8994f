// Stand-in for the handle of a scheduled SDK task: cancelling marks its task cancelled.
package timers;

public class ScheduledHandle {
    public final ScheduledTask task = new ScheduledTask();

    public void cancel() {
        task.cancelled = true;
    }
}
