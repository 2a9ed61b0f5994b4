/*
 * Holds a guest's view of one reservation: the reservation itself, its current progress, any
 * active or approved change, and a list of progress values. It can be carried as JSON or through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must agree on one field order. In
 * that order, each nullable object goes as an int flag (0 absent, 1 present) followed by the
 * object's own parcel data, and each enum goes as its constant name.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GuestReservationView(
    val reservation: Reservation? = null,
    val progress: ReservationView.Progress = ReservationView.Progress.values()[0],
    val activeChange: ReservationChange? = null,
    val approvedChange: ReservationChange? = null,
    val progresses: List<ReservationView.Progress> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or format here must be mirrored in Creator.createFromParcel, or
     * every field after the change is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (reservation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reservation.writeToParcel(out, flags)
        }
        // Stored by name, so renaming a constant makes valueOf throw IllegalArgumentException on
        // parcels written earlier, while reordering constants does not.
        out.writeString(progress.name)
        if (activeChange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            activeChange.writeToParcel(out, flags)
        }
        if (approvedChange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            approvedChange.writeToParcel(out, flags)
        }
        // Writes the count first so the reader knows how many names follow; an empty list is just
        // a 0.
        out.writeInt(progresses.size)
        for (item in progresses) {
            out.writeString(item.name)
        }
    }

    class Creator : Parcelable.Creator<GuestReservationView> {

        override fun createFromParcel(parcel: Parcel): GuestReservationView {
            // Arguments are evaluated left to right, which consumes the parcel in exactly the
            // order writeToParcel produced.
            return GuestReservationView(
                if (parcel.readInt() == 0) null else Reservation.CREATOR.createFromParcel(parcel),
                ReservationView.Progress.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ReservationChange.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReservationChange.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { ReservationView.Progress.valueOf(parcel.readString()!!) },
            )
        }

        override fun newArray(size: Int): Array<GuestReservationView?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GuestReservationView> = Creator()
    }
}
