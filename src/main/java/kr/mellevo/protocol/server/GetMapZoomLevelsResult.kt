/*
 * Holds the zoom levels returned for a map request: a default, a minimum, a maximum and a maximum
 * delivery level, all doubles. It can be sent as JSON or through an Android Parcel, where the four
 * values are written in a fixed order and read back in that same order. No range or ordering is
 * checked between the values.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetMapZoomLevelsResult(
    val defaultLevel: Double,
    val minLevel: Double,
    val maxLevel: Double,
    val maxDeliveryLevel: Double,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMapZoomLevelsResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetMapZoomLevelsResult> {
        override fun createFromParcel(parcel: Parcel): GetMapZoomLevelsResult {
            // Arguments are evaluated top to bottom, so each readDouble matches the writeDouble at
            // the same position in writeToParcel.
            return GetMapZoomLevelsResult(
                defaultLevel = parcel.readDouble(),
                minLevel = parcel.readDouble(),
                maxLevel = parcel.readDouble(),
                maxDeliveryLevel = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<GetMapZoomLevelsResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here is the wire format; adding or moving a field needs the same change in
        // createFromParcel.
        dest.writeDouble(defaultLevel)

        dest.writeDouble(minLevel)

        dest.writeDouble(maxLevel)

        dest.writeDouble(maxDeliveryLevel)
    }
}
