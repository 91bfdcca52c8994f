// Stand-in for WorkManager's StartStopToken: names one run of a work item.
package work;

public class WorkToken {
}
