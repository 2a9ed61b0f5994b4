/*
 * Holds the preview of a reservation extension: charged and paid items, the charge and total
 * amounts, regulations and an insurance id, mapped to JSON through Moshi and kotlinx.serialization
 * and to an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel must read them back in exactly that order, so the two have to change
 * together.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PreviewExtendReservationResult(
    val chargedItems: List<ChargedItem> = emptyList(),
    val paidItems: List<PaidItem> = emptyList(),
    val chargeAmount: Int,
    val totalAmount: Int,
    val regulations: List<ReservationRegulation> = emptyList(),
    val insuranceId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as its size followed by its items
        out.writeInt(chargedItems.size)
        // Each item writes itself, and the matching CREATOR reads it back in createFromParcel.
        for (item in chargedItems) item.writeToParcel(out, flags)
        out.writeInt(paidItems.size)
        for (item in paidItems) item.writeToParcel(out, flags)
        out.writeInt(chargeAmount)
        out.writeInt(totalAmount)
        out.writeInt(regulations.size)
        for (item in regulations) item.writeToParcel(out, flags)
        // This is the last field written; reading it with !! throws NullPointerException if a null
        // string arrives.
        out.writeString(insuranceId)
    }

    class Creator : Parcelable.Creator<PreviewExtendReservationResult> {
        override fun createFromParcel(`in`: Parcel): PreviewExtendReservationResult {
            // MutableList(n) runs its lambda n times in index order, so each size prefix is read
            // before its items, and a size of zero gives an empty list.
            return PreviewExtendReservationResult(
                chargedItems = MutableList(`in`.readInt()) { ChargedItem.CREATOR.createFromParcel(`in`) },
                paidItems = MutableList(`in`.readInt()) { PaidItem.CREATOR.createFromParcel(`in`) },
                chargeAmount = `in`.readInt(),
                totalAmount = `in`.readInt(),
                regulations = MutableList(`in`.readInt()) { ReservationRegulation.CREATOR.createFromParcel(`in`) },
                insuranceId = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreviewExtendReservationResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewExtendReservationResult> = Creator()
    }
}
