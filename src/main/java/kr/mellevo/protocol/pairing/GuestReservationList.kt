/*
 * Holds a list of GuestReservationView entries that can be carried by Moshi, kotlinx.serialization
 * and Android parcels. Its hand-written Parcelable code stores the list as a count followed by
 * each entry.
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
data class GuestReservationList(
    val reservationViews: List<GuestReservationView> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come before the entries, because createFromParcel reads it first to know
        // how many views to rebuild. An empty list writes only 0.
        out.writeInt(reservationViews.size)
        reservationViews.forEach { guestReservationView ->
            guestReservationView.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<GuestReservationList> {
        override fun createFromParcel(parcel: Parcel): GuestReservationList {
            val size = parcel.readInt()
            val reservationViews = List(size) { GuestReservationView.CREATOR.createFromParcel(parcel) }
            return GuestReservationList(
                reservationViews = reservationViews
            )
        }

        override fun newArray(size: Int): Array<GuestReservationList?> {
            return arrayOfNulls<GuestReservationList?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestReservationList> = Creator()
    }
}
