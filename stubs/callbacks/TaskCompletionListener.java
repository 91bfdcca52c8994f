// Stand-in for a GMS Tasks completion listener (kind, owner): told when the task completes; nothing to do here.
package callbacks;

public class TaskCompletionListener {
    public final int kind;
    public final Object owner;

    public TaskCompletionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onComplete(app.tasks.Task task) {
    }
}
