/*
 * Holds a rental's billing choices: insurance, card, discount options and two optional StringValue
 * ids. It converts to JSON through Moshi's generated adapter and is carried between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. That order is two strings, then a list count followed by each option, then for each
 * nullable id an int flag (0 for null, 1 present) followed by the value only when present.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class RentalBilling(
    val insuranceId: String,
    val cardId: String,
    val discountOptions: List<RentalDiscountOption> = emptyList(),
    val additionalDiscountId: StringValue? = null,
    val subBillingId: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(insuranceId)
        dest.writeString(cardId)
        // The count goes first so the reader knows how many options to read; an empty list writes
        // just 0.
        dest.writeInt(discountOptions.size)
        for (item in discountOptions) {
            item.writeToParcel(dest, flags)
        }
        if (additionalDiscountId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalDiscountId.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (subBillingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subBillingId.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalBilling> = object : Parcelable.Creator<RentalBilling> {
            // Reads must mirror writeToParcel exactly, or every later read misaligns;
            // readString()!! throws if a null string comes back.
            override fun createFromParcel(parcel: Parcel): RentalBilling = RentalBilling(
                insuranceId = parcel.readString()!!,
                cardId = parcel.readString()!!,
                discountOptions = List(parcel.readInt()) { RentalDiscountOption.CREATOR.createFromParcel(parcel) },
                additionalDiscountId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                subBillingId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<RentalBilling?> = arrayOfNulls(size)
        }
    }
}
