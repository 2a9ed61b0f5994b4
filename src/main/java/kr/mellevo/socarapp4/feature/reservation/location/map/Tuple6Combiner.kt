/*
 * Packs six combined values into a Tuple6 for RxJava's six-source combine. The unchecked casts
 * require the third value to be a Boolean and the others Optionals, or a ClassCastException is
 * thrown.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function6

class Tuple6Combiner<T1, T2, T3, T4, T5, T6, R> : Function6<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
        t6: T6,
    ): R {
        return Tuple6(
            t1 as Optional<*>,
            t2 as Optional<*>,
            t3 as Boolean,
            t4 as Optional<*>,
            t5 as Optional<*>,
            t6 as Optional<*>,
        ) as R
    }
}
