// Stand-in for WorkManager's WorkLauncher: starts and stops work runs.
package scheduling;

import work.WorkToken;

public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
