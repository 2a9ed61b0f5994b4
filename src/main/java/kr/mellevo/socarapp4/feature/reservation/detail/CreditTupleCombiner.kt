/*
 * Packs four values into a Tuple4 ordered as cards, vouchers, credit and pair, first casting each
 * one to its expected type. A value of the wrong type throws ClassCastException at its own cast,
 * but the final cast to R is unchecked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import io.reactivex.functions.Function4

class CreditTupleCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        val pair = t4 as Pair<*, *>
        val credit = t3 as ReservationViewModel.Credit
        val vouchers = t2 as Optional<*>
        val cards = t1 as GetPaymentCardsV2Result
        return Tuple4(cards, vouchers, credit, pair) as R
    }
}
