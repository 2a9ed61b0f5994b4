/*
 * Carries a required reservation id string, serializable as JSON or kotlinx data, and parcelable
 * as exactly that one string.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetReservationParams(
    val reservationId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationId)
    }

    class Creator : Parcelable.Creator<GetReservationParams> {
        override fun createFromParcel(parcel: Parcel): GetReservationParams {
            // The non-null assertion makes a parcel whose string slot reads as null throw
            // NullPointerException instead of building params.
            return GetReservationParams(
                reservationId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetReservationParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReservationParams> = Creator()
    }
}
