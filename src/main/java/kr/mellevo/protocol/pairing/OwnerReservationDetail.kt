/*
 * Bundles an owner's reservation view with the latest guest chat message, both optional, and
 * writes them to an Android Parcel by hand. The view goes through writeParcelable, while the
 * message is written as an int flag followed by its own fields, and CREATOR reads them back in
 * that same order.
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
data class OwnerReservationDetail(
    val reservationView: OwnerReservationView? = null,
    val lastGuestMessage: ChatMessage? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(reservationView, flags)
        // A 0 marks a null message and a 1 means its fields follow, so createFromParcel must read
        // this flag before deciding whether to read a ChatMessage.
        if (lastGuestMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lastGuestMessage.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerReservationDetail> = object : Parcelable.Creator<OwnerReservationDetail> {
            override fun createFromParcel(parcel: Parcel): OwnerReservationDetail = OwnerReservationDetail(
                reservationView = parcel.readParcelable<OwnerReservationView>(OwnerReservationView::class.java.classLoader),
                lastGuestMessage = if (parcel.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<OwnerReservationDetail?> = arrayOfNulls(size)
        }
    }
}
