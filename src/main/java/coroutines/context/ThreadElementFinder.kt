/*
 * Folded over a context from null, keeps the first ThreadContextElement met, ignores later ones,
 * and returns null if none exists.
 */
package coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return found
                ?: element as? ThreadContextElement<*>
    }
}
