// Stand-in for the owner of a Kotlin lambda whose body was lost (MultiTaskRunnable kind 1).
package tasks;

public class TaskOwner {
}
