/*
 * RxJava Function4 combiner that packs three Optionals and a payment-cards result into one Tuple4.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function4
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result

class PaymentCardsZip<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        // Each cast throws ClassCastException if a source emits another type, so argument order
        // matters.
        val first = t1 as Optional<*>
        val second = t2 as Optional<*>
        val third = t3 as Optional<*>
        val result = t4 as GetPaymentCardsV2Result

        @Suppress("UNCHECKED_CAST")
        return Tuple4(first, second, third, result) as R
    }
}
