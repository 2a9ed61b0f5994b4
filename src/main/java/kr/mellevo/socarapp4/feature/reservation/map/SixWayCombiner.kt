/*
 * Zip combiner whose casts fix the Tuple6 layout as optional, Interval, optional, set, String and
 * optional. A value of another type in any slot throws ClassCastException when apply runs.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import io.reactivex.functions.Function6

// Packs the six zipped values into a Tuple6.
class SixWayCombiner<T1, T2, T3, T4, T5, T6, R> : Function6<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        return Tuple6(t1 as Optional<*>, t2 as Interval, t3 as Optional<*>, t4 as Set<*>, t5 as String, t6 as Optional<*>) as R
    }
}
