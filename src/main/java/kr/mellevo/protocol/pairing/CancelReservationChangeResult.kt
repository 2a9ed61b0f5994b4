/*
 * Holds the result of cancelling a reservation change: one optional ReservationChange that
 * defaults to null. It can travel as JSON through Moshi or kotlinx.serialization, or through an
 * Android Parcel. For the parcel, writeToParcel puts a presence flag before the nested object and
 * CREATOR reads the same layout back.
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
data class CancelReservationChangeResult(
    val reservationChange: ReservationChange? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val reservationChange = this.reservationChange
        // The flag is 0 for null and 1 when the nested object's own fields follow.
        if (reservationChange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reservationChange.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelReservationChangeResult> {
            override fun createFromParcel(parcel: Parcel) =
                CancelReservationChangeResult(
                    reservationChange = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ReservationChange.CREATOR.createFromParcel(parcel)
                    },
                )

            override fun newArray(size: Int) = arrayOfNulls<CancelReservationChangeResult?>(size)
        }
    }
}
