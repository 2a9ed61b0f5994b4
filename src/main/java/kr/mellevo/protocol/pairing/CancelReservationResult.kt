/*
 * Wraps one optional Reservation and moves it through an Android Parcel: writeToParcel writes a
 * presence flag, 0 or 1, then the reservation's own fields only when present, and Creator reads
 * the flag back first.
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
data class CancelReservationResult(
    val reservation: Reservation? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CancelReservationResult> = Creator()
    }

    class Creator : Parcelable.Creator<CancelReservationResult> {
        override fun createFromParcel(parcel: Parcel): CancelReservationResult {
            return CancelReservationResult(
                reservation = if (parcel.readInt() == 0) null else Reservation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CancelReservationResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, or every later field
        // would be read from the wrong position.
        when (val val_reservation = reservation) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                val_reservation.writeToParcel(out, flags)
            }
        }
    }
}
