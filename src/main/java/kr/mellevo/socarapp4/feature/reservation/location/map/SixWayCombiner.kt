/*
 * Packs six values into a Tuple6 and casts it to R. The cast is unchecked, so a mismatched R fails
 * only where the result is used.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple6
import io.reactivex.functions.Function6

class SixWayCombiner<T1, T2, T3, T4, T5, T6, R> : Function6<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
        t6: T6
    ) = Tuple6(t1, t2, t3, t4, t5, t6) as R
}
