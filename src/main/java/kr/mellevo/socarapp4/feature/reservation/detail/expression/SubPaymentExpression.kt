/*
 * Holds what a reservation screen shows about a secondary payment method, built from a rental
 * preview's sub-payment result and an optional card, with a Moshi adapter generated for JSON.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.protocol.server.getFullName

@JsonClass(generateAdapter = true)
data class SubPaymentExpression(
    val unavailablePaymentType: List<PaymentType>,
    val selectedCardName: String?,
    val noticeMessage: String?,
    val isSelecting: Boolean,
) {
    companion object {
        /**
         * selectedCardName is null when no card is given, and noticeMessage is null when the
         * result has no notice; the unavailable payment types are taken directly from the result.
         */
        fun create(
            context: Context,
            subPaymentMethodResult: PreviewCarRentalResult.SubPaymentMethod,
            card: PaymentCard?,
            isSelecting: Boolean,
        ) = SubPaymentExpression(
            unavailablePaymentType = subPaymentMethodResult.unavailablePaymentTypes,
            selectedCardName = card?.getFullName(context),
            noticeMessage = subPaymentMethodResult.noticeMessage?.value,
            isSelecting = isSelecting,
        )
    }
}
