/*
 * Has the same shape as OptionalFallbackCombiner: the third argument is unused and orOther on the
 * second Optional receives the first.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import io.reactivex.functions.Function3

class OptionalOrOtherCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(firstOptional: T1, secondOptional: T2, third: T3): R = (secondOptional as Optional<Any>).orOther(firstOptional as Optional<Any>) as R
}
