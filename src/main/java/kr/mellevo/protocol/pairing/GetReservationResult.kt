/*
 * Result wrapper holding one optional Reservation, usable with Moshi, kotlinx.serialization and
 * Android Parcel. The parcel layout is an int presence flag, followed by the reservation's own
 * parcel data only when the flag is 1.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class GetReservationResult(
    val reservation: Reservation? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        reservation.let {
            // The flag is written first to match the read order in createFromParcel; a null
            // reservation writes only the 0 and nothing after it.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReservationResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetReservationResult> {

        override fun createFromParcel(parcel: Parcel): GetReservationResult {
            return GetReservationResult(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Reservation.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetReservationResult?> {
            return arrayOfNulls(size)
        }
    }
}
