/*
 * Picks between a Boolean default and an Optional's Boolean value, for use as an RxJava combining
 * function.
 */
package app.web

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional

class OptionalBooleanCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val optional = t2 as Optional<Any>
        val booleanValue = t1 as Boolean
        // For example, t1 false with an Optional holding true gives true, while contents that are
        // not a Boolean give false; mismatched argument types fail at the casts.
        return ((optional.orNull as? Boolean) ?: booleanValue) as R
    }
}
