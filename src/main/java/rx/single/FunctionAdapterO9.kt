package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Lets a Kotlin lambda be passed where the o_2 function interface is expected.
 */
internal class FunctionAdapterO9<T : Any, R : Any>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R {
        return function.invoke(t)
    }
}
