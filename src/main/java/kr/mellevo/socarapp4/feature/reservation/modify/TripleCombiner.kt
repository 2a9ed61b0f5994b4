/*
 * Combines three stream values into a Triple of an IntervalChangeType and two Optionals, returned
 * as R.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Function3
import kr.mellevo.optional.Optional

/**
 * 세 값을 [Triple]로 묶습니다.
 */
internal class TripleCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {

    /**
     * A first value that is not IntervalChangeType, or a later one that is not Optional, throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val third = t3 as Optional<*>
        val second = t2 as Optional<*>
        val first = t1 as IntervalChangeType
        return Triple(first, second, third) as R
    }
}
