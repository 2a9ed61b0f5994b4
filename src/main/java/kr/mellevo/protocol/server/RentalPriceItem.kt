/*
 * Holds a rental's price breakdown (charged items, paid items, three amounts and a card type) and
 * implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: chargedItems, then the paid-item count followed by each item, then the three ints,
 * then the card type's name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class RentalPriceItem(
    public val chargedItems: ChargedItems? = null,
    public val paidItems: List<PaidItem> = emptyList(),
    public val chargedAmount: Int,
    public val paidAmount: Int,
    public val unpaidAmount: Int,
    public val cardType: CardType = CardType.values()[0],
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(chargedItems, flags)
        // The count comes first so the reader can build a list of that size. Items are written
        // inline, without writeParcelable, so the reader must call PaidItem.CREATOR directly.
        dest.writeInt(paidItems.size)
        for (item in paidItems) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(chargedAmount)
        dest.writeInt(paidAmount)
        dest.writeInt(unpaidAmount)
        dest.writeString(cardType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalPriceItem> = object : Parcelable.Creator<RentalPriceItem> {
            override fun createFromParcel(parcel: Parcel): RentalPriceItem = RentalPriceItem(
                chargedItems = parcel.readParcelable<ChargedItems>(ChargedItems::class.java.classLoader),
                paidItems = List(parcel.readInt()) { PaidItem.CREATOR.createFromParcel(parcel) },
                chargedAmount = parcel.readInt(),
                paidAmount = parcel.readInt(),
                unpaidAmount = parcel.readInt(),
                cardType = CardType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<RentalPriceItem?> = arrayOfNulls(size)
        }
    }

    @KeepClassMembers
    public enum class CardType {
        @DefaultEnumValue UNKNOWN_CARD_TYPE,
        INDIVIDUAL,
        CORP,
        CORP_DEFERRED,
    }
}
