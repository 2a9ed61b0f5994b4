/*
 * Describes a car entering a zone by zone id, zone attribute and reason, and can be serialized
 * with kotlinx.serialization, Moshi and Android Parcelable.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import app.annotate.DefaultEnumValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class CarZoneInHistory(
    val zoneId: String,
    val zoneAttribute: InZoneAttribute = InZoneAttribute.values()[0],
    val reason: CarInReason = CarInReason.values()[0],
) : Parcelable {
    companion object

    @KeepClassMembers
    enum class CarInReason {
        /**
         * Because this is declared first, values()[0] makes it the default reason, and moving
         * another constant above it would change that default.
         */
        @DefaultEnumValue
        UNKNOWN_REASON,
        PROFIT_HIGH,
        CAR_CHANGE,
        OPT_LAUNCH,
        OPT_TEMPORARILY,
        SALE_CAR,
        TOTAL_LOSS,
        WITHDRAW,
        TAKEOVER,
        ETC,
    }

    @KeepClassMembers
    enum class InZoneAttribute {
        /**
         * This is the first constant, so it is the default zoneAttribute.
         */
        @DefaultEnumValue
        UNKNOWN_IN_ZONE_ATTRIBUTE,
        ZONE_OPEN,
        CAR_RAISE
    }
}
