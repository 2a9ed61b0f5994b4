/*
 * Reads the unavailable payment types from an optional sub-payment method, giving an empty list
 * when the optional is empty or the types are null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.billing.PaymentType

internal class UnavailablePaymentTypes : ((Optional<*>) -> Any) {
    override fun invoke(it: Optional<*>): Any {
        // A defined value of any other type throws ClassCastException.
        val previewCarRentalSubInfo = it.orNull as PreviewCarRentalResult.SubPaymentMethod?
        return previewCarRentalSubInfo?.unavailablePaymentTypes ?: emptyList<PaymentType>()
    }
}
