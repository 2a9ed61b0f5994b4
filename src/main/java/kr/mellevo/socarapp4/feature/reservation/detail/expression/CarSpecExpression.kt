/*
 * Holds the car details shown for a reservation as a JSON-ready value, which the companion factory
 * builds from server car-class data and the chosen rental option. The power-source label is turned
 * into display text through the Context at build time, so the stored value is plain text, not a
 * resource id.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import app.uri.emptyString
import app.uri.orElse
import kr.mellevo.protocol.isMellevoSave
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.PowerSource
import kr.mellevo.protocol.server.toStringResId
import kr.mellevo.protocol.isMellevoSave

@JsonClass(generateAdapter = true)
data class CarSpecExpression(
    val carId: String = emptyString(),
    val carName: String = emptyString(),
    val carSource: String = emptyString(),
    val showDelivery: Boolean = false,
    val imageUrl: String? = null,
    val isMellevoSave: Boolean = false
) {
    companion object {
        fun create(
            context: Context,
            carClassDetail: CarClassDetail?,
            rentalOption: CarRentalOption?
        ): CarSpecExpression {
            // A null carClassDetail gives an empty id and name, a null imageUrl, the label for
            // UNKNOWN_POWER_SOURCE and isMellevoSave false. showDelivery is true only when
            // rentalOption equals DELIVERY, so a null option gives false.
            return CarSpecExpression(
                carId = carClassDetail?.id ?: "",
                carName = carClassDetail?.name ?: "",
                carSource = context.getString(
                    carClassDetail?.powerSource.orElse { PowerSource.UNKNOWN_POWER_SOURCE }.toStringResId()
                ),
                showDelivery = rentalOption == CarRentalOption.DELIVERY,
                imageUrl = carClassDetail?.imageUrl,
                isMellevoSave = carClassDetail?.isMellevoSave().orElse { false }
            )
        }
    }
}
