/*
 * Folded over a context from 0, yields 0 without ThreadContextElements, the element itself when
 * there is one, else their count.
 */
package coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(oldState: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return oldState
        val oldValue = (oldState as? Int) ?: 1
        return if (oldValue == 0) element else oldValue + 1
    }
}
