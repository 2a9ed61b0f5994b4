/*
 * Takes an Optional value and returns a Single built from a TrackPaymentBannerClick on the stored
 * expression, mapped back to the original Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentBannerExpression
import rx.single.irrelevant

internal class PaymentBannerLoader(
    private val expression: PaymentBannerExpression,
) : (Any) -> SingleSource<*> {

    override fun invoke(it: Any): SingleSource<*> {
        // Input that is not an Optional throws ClassCastException here.
        it as Optional<*>
        return Singles.irrelevant(TrackPaymentBannerClick(expression)).map { _ -> it }
    }
}
