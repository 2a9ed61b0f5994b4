package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentBannerExpression
import rx.single.irrelevant

internal class PaymentBannerLoader(
    private val expression: PaymentBannerExpression,
) : (Any) -> q0_2<*> {

    /**
     * Throws ClassCastException unless the value is an Optional; after tracking the click, the
     * value passes through unchanged.
     */
    override fun invoke(it: Any): q0_2<*> {
        it as Optional<*>
        return l_2.irrelevant(TrackPaymentBannerClick(expression)).map { _ -> it }
    }
}
