/*
 * Wraps the optional ReservationChange returned after approving a change, defaulting it to null,
 * and flattens it into a Parcel behind a presence flag so the Creator can tell null from a value.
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
data class ApproveReservationChangeResult(
    val reservationChange: ReservationChange? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the nested fields; createFromParcel reads this flag
        // first, so the two must keep the same order.
        if (reservationChange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reservationChange.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ApproveReservationChangeResult> {

        override fun createFromParcel(parcel: Parcel) = ApproveReservationChangeResult(parcel.run {
            if (readInt() == 0) null else ReservationChange.CREATOR.createFromParcel(this)
        })

        override fun newArray(size: Int) = arrayOfNulls<ApproveReservationChangeResult?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApproveReservationChangeResult> = Creator()
    }
}
