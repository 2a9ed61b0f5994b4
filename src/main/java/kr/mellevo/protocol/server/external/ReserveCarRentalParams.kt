/*
 * Holds a car identifier plus an optional interval and tag as a reservation request, serializable
 * through parcels, Moshi and kotlinx. The parcel layout is the carId string, then for each
 * optional value an int flag (0 for null, 1 for present) followed by that value's own parcel data.
 * The Creator reads the fields back in exactly that order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
data class ReserveCarRentalParams(
    val carId: String,
    val interval: Interval? = null,
    val tag: StringValue? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carId)
        when (interval) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The nested data directly follows its flag, so Interval.CREATOR must consume
                // exactly what this call writes or the tag that follows is misread.
                interval.writeToParcel(out, flags)
            }
        }
        when (tag) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                tag.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ReserveCarRentalParams> {
        override fun createFromParcel(parcel: Parcel): ReserveCarRentalParams {
            // readString()!! throws if a null string sits where carId was written, and any nonzero
            // flag is treated as present.
            return ReserveCarRentalParams(
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> null
                    else -> Interval.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> StringValue.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ReserveCarRentalParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ReserveCarRentalParams> = Creator()
    }
}
