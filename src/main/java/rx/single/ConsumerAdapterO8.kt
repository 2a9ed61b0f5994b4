package rx.single

import io.reactivex.functions.Consumer as g_2

/**
 * Lets a Kotlin lambda be passed where the g_2 consumer interface is expected.
 */
internal class ConsumerAdapterO8<T : Any>(private val function: (T) -> Unit) : g_2<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
