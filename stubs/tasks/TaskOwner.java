// Stand-in for the owner of a Kotlin lambda (MultiTaskRunnable kind 1): only its null check is made.
package tasks;

public class TaskOwner {
}
