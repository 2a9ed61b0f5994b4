/*
 * Rx zip combiner that packs six values into a Tuple6, treating slots one to four and six as
 * Optional and slot five as Boolean.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function6
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional

internal class TupleCombiner6<
        T1 : Any,
        T2 : Any,
        T3 : Any,
        T4 : Any,
        T5 : Any,
        T6 : Any,
        R : Any
> : Function6<T1, T2, T3, T4, T5, T6, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // Each argument cast throws ClassCastException if its slot holds another type. The cast to
        // R is unchecked, so a mismatched R fails only where the caller uses the result.
        return Tuple6(
            t1 as Optional<*>,
            t2 as Optional<*>,
            t3 as Optional<*>,
            t4 as Optional<*>,
            t5 as Boolean,
            t6 as Optional<*>
        ) as R
    }
}
