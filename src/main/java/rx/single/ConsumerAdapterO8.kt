package rx.single

import io.reactivex.functions.Consumer

/**
 * Lets a Kotlin lambda be passed where the Consumer consumer interface is expected.
 */
internal class ConsumerAdapterO8<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
