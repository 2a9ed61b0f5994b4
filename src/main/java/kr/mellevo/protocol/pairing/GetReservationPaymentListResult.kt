/*
 * Holds the result of a reservation payment list request, which is an optional
 * ReservationPaymentList that is null by default. In the Parcel, a leading int flag marks whether
 * the list follows. writeToParcel and CREATOR must therefore read and write in the same order.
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
data class GetReservationPaymentListResult(
    val paymentList: ReservationPaymentList? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Writes 0 for a missing list, or 1 followed by the list's own parcel data. The
            // creator reads this flag first and calls ReservationPaymentList.CREATOR only when the
            // flag is not 0.
            if (paymentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentList.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReservationPaymentListResult> = object : Parcelable.Creator<GetReservationPaymentListResult> {
            override fun createFromParcel(parcel: Parcel): GetReservationPaymentListResult = GetReservationPaymentListResult(
                paymentList = if (parcel.readInt() == 0) null else ReservationPaymentList.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<GetReservationPaymentListResult?> = arrayOfNulls(size)
        }
    }
}
