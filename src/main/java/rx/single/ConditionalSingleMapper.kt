/*
 * Adapts a Kotlin lambda to RxJava's Function by forwarding each apply call to it.
 */
package rx.single

import io.reactivex.functions.Function

class ConditionalSingleMapper<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(t: T): R {
        return function(t)
    }
}
