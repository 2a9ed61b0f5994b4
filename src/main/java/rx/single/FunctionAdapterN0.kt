package rx.single

import io.reactivex.functions.Function

/**
 * Lets a Kotlin lambda be passed where the Function function interface is expected.
 */
internal class FunctionAdapterN0<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function.invoke(t)
    }
}
