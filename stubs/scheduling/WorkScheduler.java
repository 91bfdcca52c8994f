// Stand-in for WorkManager's GreedyScheduler: the launcher it stops work with.
package scheduling;

public class WorkScheduler {
    public WorkLauncher launcher;
}
