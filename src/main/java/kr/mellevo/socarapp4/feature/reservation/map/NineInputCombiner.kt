/*
 * Packs nine combined stream values into one Tuple9 for RxJava's nine-argument combining
 * functions, returned as R.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function9
import kr.mellevo.lib.common.Tuple9
import kr.mellevo.optional.Optional

class NineInputCombiner<
    T1 : Any,
    T2 : Any,
    T3 : Any,
    T4 : Any,
    T5 : Any,
    T6 : Any,
    T7 : Any,
    T8 : Any,
    T9 : Any,
    R : Any> : Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    /**
     * The type bounds check nothing; each argument is cast to a fixed shape by position, so
     * sources in another order throw ClassCastException here.
     */
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
        t6: T6,
        t7: T7,
        t8: T8,
        t9: T9,
    ): R = Tuple9(
        t1 as Optional<*>,
        t2 as Optional<*>,
        t3 as List<*>,
        t4 as Optional<*>,
        t5 as Optional<*>,
        t6 as Optional<*>,
        t7 as Set<*>,
        t8 as Pair<*, *>,
        t9 as Boolean,
    ) as R
}
