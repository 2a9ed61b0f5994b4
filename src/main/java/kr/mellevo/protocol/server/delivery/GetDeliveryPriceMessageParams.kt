/*
 * Carries an optional start Location, end Location and Interval for a delivery price request, and
 * moves them across Android parcels. Each property is written as an int presence flag followed,
 * when non-null, by that value's own parcel data. Creator reads the three properties back in the
 * same fixed order: startPoint, endPoint, interval. Reordering either side, or changing how a
 * nested type parcels itself, misaligns every value that follows.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class GetDeliveryPriceMessageParams(
    val startPoint: Location? = null,
    val endPoint: Location? = null,
    val interval: Interval? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDeliveryPriceMessageParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetDeliveryPriceMessageParams> {
        override fun createFromParcel(parcel: Parcel): GetDeliveryPriceMessageParams {
            val startPoint: Location?
            if (parcel.readInt() == 0) {
                startPoint = null
            } else {
                startPoint = Location.CREATOR.createFromParcel(parcel)
            }

            val endPoint: Location?
            if (parcel.readInt() == 0) {
                endPoint = null
            } else {
                endPoint = Location.CREATOR.createFromParcel(parcel)
            }

            val interval: Interval?
            if (parcel.readInt() == 0) {
                interval = null
            } else {
                interval = Interval.CREATOR.createFromParcel(parcel)
            }

            // The arguments are positional, so they must follow the constructor order: startPoint,
            // endPoint, interval.
            return GetDeliveryPriceMessageParams(startPoint, endPoint, interval)
        }

        override fun newArray(size: Int): Array<GetDeliveryPriceMessageParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag always comes first, so the reader knows whether nested Location data
        // follows.
        if (startPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            startPoint.writeToParcel(out, flags)
        }

        if (endPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endPoint.writeToParcel(out, flags)
        }

        // The interval is written last, matching its position in createFromParcel.
        if (interval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interval.writeToParcel(out, flags)
        }
    }
}
