/*
 * Holds the one reservationId string for a guest reservation detail request, so the request can
 * travel through an Android Parcel as well as through JSON.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetGuestReservationDetailParams(
    val reservationId: String,
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reservationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetGuestReservationDetailParams> = object : Parcelable.Creator<GetGuestReservationDetailParams> {
            // Reads the fields in the order writeToParcel wrote them; if the parcel yields a null
            // string, the non-null assertion throws.
            override fun createFromParcel(input: Parcel) = GetGuestReservationDetailParams(
                reservationId = input.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GetGuestReservationDetailParams>(size)
        }
    }
}
