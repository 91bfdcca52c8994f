// Stand-in for a renamed copy of kotlinx.coroutines' CoroutineDispatcher, as WorkManager's task executor hands it out.
package coroutine;

public class CoroutineDispatcher {
}
