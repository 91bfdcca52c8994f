// Stand-in for a scheduled SDK task's state.
package timers;

public class ScheduledTask {
    public boolean cancelled;
    public boolean started;
}
