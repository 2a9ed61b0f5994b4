/*
 * Holds a reservation preview response that can be built from JSON through Moshi or
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must always change together. Each list element is written and rebuilt by its
 * own type's writeToParcel and CREATOR.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Response Model For Preview Reservation
 *
 * @property chargedItems charged items
 * @property paidItems paid items
 * @property chargeAmount charge amount
 * @property totalAmount total amount
 * @property regulations list of regulation
 * @property insuranceId insurance id
 * @property charges list of charge item
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PreviewReservationResult(
    val chargedItems: List<ChargedItem> = emptyList(),
    val paidItems: List<PaidItem> = emptyList(),
    val chargeAmount: Int,
    val totalAmount: Int,
    val regulations: List<ReservationRegulation> = emptyList(),
    val insuranceId: String,
    val charges: List<ChargedItem> = emptyList()
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order here (chargedItems, paidItems, chargeAmount, totalAmount, regulations,
     * insuranceId, charges) is the exact order createFromParcel reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as its size followed by its items
        out.writeInt(chargedItems.size)
        chargedItems.forEach { it.writeToParcel(out, flags) }

        out.writeInt(paidItems.size)
        paidItems.forEach { it.writeToParcel(out, flags) }

        out.writeInt(chargeAmount)

        out.writeInt(totalAmount)

        out.writeInt(regulations.size)
        regulations.forEach { it.writeToParcel(out, flags) }

        out.writeString(insuranceId)

        out.writeInt(charges.size)
        charges.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewReservationResult> = Creator()
    }

    class Creator : Parcelable.Creator<PreviewReservationResult> {
        override fun createFromParcel(parcel: Parcel): PreviewReservationResult {
            // Each list reads its count and then exactly that many items; a written count of 2 for
            // chargedItems makes ChargedItem.CREATOR run twice before the paidItems count is read.
            return PreviewReservationResult(
                chargedItems = parcel.readInt().let { size -> ArrayList<ChargedItem>(size).apply { repeat(size) { add(ChargedItem.CREATOR.createFromParcel(parcel)) } } },
                paidItems = parcel.readInt().let { size -> ArrayList<PaidItem>(size).apply { repeat(size) { add(PaidItem.CREATOR.createFromParcel(parcel)) } } },
                chargeAmount = parcel.readInt(),
                totalAmount = parcel.readInt(),
                regulations = parcel.readInt().let { size -> ArrayList<ReservationRegulation>(size).apply { repeat(size) { add(ReservationRegulation.CREATOR.createFromParcel(parcel)) } } },
                insuranceId = parcel.readString()!!,
                charges = parcel.readInt().let { size -> ArrayList<ChargedItem>(size).apply { repeat(size) { add(ChargedItem.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        /**
         * The framework fills the returned null slots itself.
         */
        override fun newArray(size: Int): Array<PreviewReservationResult?> {
            return arrayOfNulls(size)
        }
    }
}
