package rx.single

import io.reactivex.functions.Consumer as g_2

/**
 * Wraps a Kotlin lambda so it can be passed where a g_2 is expected.
 */
internal class ConsumerAdapter<T : Any>(private val function: (T) -> Unit) : g_2<T> {
    override fun accept(t: T) = function(t)
}
