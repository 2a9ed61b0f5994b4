/*
 * Holds the one reservation ID that a reservation payment list request sends as its parameters. It
 * can be passed across processes in a Parcel, and its annotations let it be converted to and from
 * JSON. writeToParcel and CREATOR must stay in step: one string is written and one string is read
 * back.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class GetReservationPaymentListParams(
    val reservationId: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(reservationId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReservationPaymentListParams> = object : Parcelable.Creator<GetReservationPaymentListParams> {
            // readString gives null if no string can be read here; the !! then throws rather than
            // building an instance with a null ID.
            override fun createFromParcel(parcel: Parcel): GetReservationPaymentListParams = GetReservationPaymentListParams(
                reservationId = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<GetReservationPaymentListParams?> = arrayOfNulls(size)
        }
    }
}
