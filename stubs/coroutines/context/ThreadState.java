// Stand-in for kotlinx-coroutines' private ThreadState (internal/ThreadContext.kt): the thread
// elements of one context and the values they had before update, index by index.
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement<Object>[] elements;
    public int index;

    @SuppressWarnings("unchecked")
    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }
}
