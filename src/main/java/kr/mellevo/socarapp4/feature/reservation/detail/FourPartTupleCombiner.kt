/*
 * Combines four stream values into a Tuple4 in argument order. The first three are cast to
 * Optional and the fourth to GetPaymentCardsV2Result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import io.reactivex.functions.Function4

internal class FourPartTupleCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        // A value of another runtime type throws ClassCastException at its cast, and the fourth
        // argument is checked first.
        val p4 = t4 as GetPaymentCardsV2Result
        val p3 = t3 as Optional<*>
        val p2 = t2 as Optional<*>
        val p1 = t1 as Optional<*>
        return Tuple4(p1, p2, p3, p4) as R
    }
}
