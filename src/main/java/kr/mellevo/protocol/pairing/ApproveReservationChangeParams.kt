/*
 * Carries the reservationChangeId sent to approve a reservation change, and can travel as JSON
 * through its generated adapter or across Android Parcels as a single string.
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
data class ApproveReservationChangeParams(
    val reservationChangeId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reservationChangeId)
    }

    class Creator : Parcelable.Creator<ApproveReservationChangeParams> {

        /**
         * Reads the one string written by writeToParcel; the non-null assertion throws if the
         * parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = ApproveReservationChangeParams(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ApproveReservationChangeParams?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApproveReservationChangeParams> = Creator()
    }
}
