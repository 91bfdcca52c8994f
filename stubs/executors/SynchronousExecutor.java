// Stand-in for WorkManager's SynchronousExecutor: runs the command on the calling thread.
package executors;

import java.util.concurrent.Executor;

public class SynchronousExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
