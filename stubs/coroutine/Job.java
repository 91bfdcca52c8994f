// Stand-in for a renamed copy of kotlinx.coroutines' Job.
package coroutine;

public interface Job {
}
