/*
 * Returns the second argument's list if present, else the first list; the casts are unchecked, so
 * a non-Optional second argument throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional

class OptionalListCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    @Suppress("unchecked_cast")
    override fun apply(
        t1: T1,
        t2: T2
    ) = (t2 as Optional<List<*>>).getOrElse(t1 as List<*>) as R
}
