/*
 * Builds the rental-time text shown for a reservation from an optional interval and a delivery
 * flag, and is marked for a generated Moshi adapter so the result can round-trip as JSON.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime
import mellevo.Mellevo.R
import app.uri.emptyString

@JsonClass(generateAdapter = true)
data class RentalTimeExpression(
    val totalRentTime: String = emptyString(),
    val totalRentTimeDetail: String = emptyString(),
    val deliveryTimeHelpVisible: Boolean,
) {
    companion object {
        fun create(
            context: Context,
            interval: Interval?,
            isDelivery: Boolean,
            isHelpEnabled: Boolean,
        ): RentalTimeExpression {
            // With no interval, the duration falls back to the zero string resource, so the label
            // still reads as the total prefix, a value and the use suffix.
            val totalRentTime = interval?.toDurationTime() ?: context.getString(R.string.zero)
            // The help hint shows only for a delivery reservation with help enabled; either flag
            // false hides it.
            val deliveryTimeHelpVisible = isDelivery && isHelpEnabled
            return RentalTimeExpression(
                totalRentTime = "${context.getString(R.string.reservation_time_gap_total)} $totalRentTime ${context.getString(R.string.use)}",
                totalRentTimeDetail = interval?.toDateFormattedText() ?: "",
                deliveryTimeHelpVisible = deliveryTimeHelpVisible,
            )
        }
    }
}
