/*
 * Pairs an Optional string, unwrapped with getOrEmpty, with a Boolean; T1 must be an Optional and
 * T2 a Boolean or the casts throw.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class OptionalPairCombiner<T1 : Any, T2 : Any, R : Any> : io.reactivex.functions.BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        return ((t1 as Optional<String>).getOrEmpty() to (t2 as Boolean)) as R
    }
}
