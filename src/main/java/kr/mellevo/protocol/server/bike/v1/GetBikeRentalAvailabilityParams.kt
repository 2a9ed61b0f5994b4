/*
 * Holds a rental availability check request: a required serial number, an optional location and
 * how the bike was identified, where the way defaults to UNKNOWN_BIKE_CHECK_WAY.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class GetBikeRentalAvailabilityParams(
    val location: Location? = null,
    val serialNumber: String,
    val way: CheckWay = CheckWay.UNKNOWN_BIKE_CHECK_WAY,
) : Parcelable {
    @KeepClassMembers
    enum class CheckWay {
        /**
         * This is also the constructor default for way, so input without a way ends up here.
         */
        @DefaultEnumValue
        UNKNOWN_BIKE_CHECK_WAY,
        QRCODE,
        INPUT,
        REMOTE,
    }
}
