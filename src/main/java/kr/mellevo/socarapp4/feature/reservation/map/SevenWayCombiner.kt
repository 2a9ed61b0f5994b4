/*
 * Zip combiner whose casts fix the Tuple7 layout as optional, optional, list, optional, optional,
 * set and list. An argument of another kind in any slot throws ClassCastException when apply runs.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple7
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function7

// Packs the seven zipped values into a Tuple7.
class SevenWayCombiner<T1, T2, T3, T4, T5, T6, T7, R> : Function7<T1, T2, T3, T4, T5, T6, T7, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6, t7: T7): R {
        return Tuple7(t1 as Optional<*>,
                      t2 as Optional<*>,
                      t3 as List<*>,
                      t4 as Optional<*>,
                      t5 as Optional<*>,
                      t6 as Set<*>,
                      t7 as List<*>) as R
    }
}
