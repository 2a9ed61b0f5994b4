package rx.single

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin lambda so it can be passed where a Consumer is expected.
 */
internal class ConsumerAdapter<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
