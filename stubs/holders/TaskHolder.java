// Stand-in for a GMS Tasks holder of one task.
package holders;

import app.tasks.Task;

public class TaskHolder {
    public Task task;
}
