package coroutines.context

import kotlinx.coroutines.ThreadContextElement
import com.google.android.gms.internal.ads.pn0
import kotlin.coroutines.CoroutineContext

/**
 * Restores the thread context previously saved with [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was updated, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return

    // Several elements were saved: restore each of them, last one first
    if (oldState is ThreadState) {
        // Restore in the reverse of install order.
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }

    // A single element was saved: search the context for it
    val threadContextElement = context.fold(null, ThreadElementFinder) as ThreadContextElement<Any?>
    threadContextElement.restoreThreadContext(context, oldState)
}

internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val oldState = countOrElement ?: context.fold(0, ThreadContextCounter)
    when {
        oldState == 0 -> return NO_THREAD_ELEMENTS
        oldState is Int -> return context.fold(ThreadState(context, oldState), ThreadNameCollector)
        else -> return (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Compared only by identity. It marks a context with no thread elements.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = pn0("NO_THREAD_ELEMENTS", 2)
