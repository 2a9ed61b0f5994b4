package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional

/**
 * RxJava Function6 that packs its first five inputs into a Tuple5 and drops the sixth.
 */
class DetailPageTupleCombiner<
    T1 : Any,
    T2 : Any,
    T3 : Any,
    T4 : Any,
    T5 : Any,
    T6 : Any,
    R : Any,
    > : io.reactivex.functions.Function6<T1, T2, T3, T4, T5, T6, R> {

    // The sixth value only triggers the combination and is not part of the result.
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {

        // t1 must be a DetailPageType and t2 to t5 must be Optionals, or the cast throws
        // ClassCastException here.
        val newValue = Tuple5(
            e0 = t1 as LocationMapViewModel.DetailPageType,
            e1 = t2 as Optional<*>,
            e2 = t3 as Optional<*>,
            e3 = t4 as Optional<*>,
            e4 = t5 as Optional<*>,
        )

        // R is erased, so this cast is not checked at this point; the caller's R must be a
        // matching Tuple5.
        return newValue as R
    }
}
