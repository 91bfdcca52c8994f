/*
 * Folded over a fresh ThreadState, calls updateThreadContext on each ThreadContextElement in fold
 * order and stores each returned value with its element at the next index, so restoreThreadContext
 * can undo them in reverse.
 */
package coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadNameCollector :
        Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val updateThreadContext = element.updateThreadContext(state.context)
            val index = state.index++
            state.values.let { it[index] = updateThreadContext }
            state.elements.let { it[index] = element as ThreadContextElement<Any?> }
        }
        return state
    }
}
