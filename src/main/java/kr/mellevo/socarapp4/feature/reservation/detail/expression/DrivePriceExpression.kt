/*
 * Holds the driving-fee text shown for a reservation preview, built from a server preview result
 * and read or written through its JSON adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.getDrivingFeeText
import app.uri.emptyString

@JsonClass(generateAdapter = true)
data class DrivePriceExpression(
    val price: String = emptyString(),
) {

    companion object {

        /**
         * A null result, null drivingFee or null fee text all become an empty price through
         * orEmpty.
         */
        fun create(context: Context, result: PreviewCarRentalResult?): DrivePriceExpression {
            return DrivePriceExpression(
                result?.drivingFee?.getDrivingFeeText(context).orEmpty()
            )
        }
    }
}
