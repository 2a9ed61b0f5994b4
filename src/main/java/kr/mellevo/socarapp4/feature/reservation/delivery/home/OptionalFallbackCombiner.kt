/*
 * Ignores the third input and calls orOther on the second Optional with the first as the
 * alternative.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import io.reactivex.functions.Function3

class OptionalFallbackCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R = (t2 as Optional<Any>).orOther(t1 as Optional<Any>) as R
}
