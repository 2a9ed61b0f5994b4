/*
 * Holds a list of reservation payments with two integer totals and carries it between Android
 * processes as a Parcelable. writeToParcel and CREATOR must use the same field order: payment
 * count, each payment, totalAmount, then totalPaidAmount. The named arguments in createFromParcel
 * are evaluated in the order they are written, so they read the parcel in that order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationPaymentList(
    val payments: List<ReservationPayment> = emptyList(),
    val totalAmount: Int,
    val totalPaidAmount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The size is written first so the creator can rebuild the list by reading exactly that many
     * parcelables. An empty list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(payments.size)
        for (item in payments) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(totalAmount)
        dest.writeInt(totalPaidAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationPaymentList> = object : Parcelable.Creator<ReservationPaymentList> {
            override fun createFromParcel(parcel: Parcel): ReservationPaymentList = ReservationPaymentList(
                payments = List(parcel.readInt()) { parcel.readParcelable<ReservationPayment>(ReservationPayment::class.java.classLoader)!! },
                totalAmount = parcel.readInt(),
                totalPaidAmount = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<ReservationPaymentList?> = arrayOfNulls(size)
        }
    }
}
