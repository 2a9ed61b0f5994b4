package kr.mellevo.protocol.server

import android.os.Parcelable
import annotations.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Parcelize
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
    @KeepClassMembers
    public enum class CardType {
        /**
         * Marked as the fallback for unrecognized card type values, so it should stay first.
         */
        @DefaultEnumValue UNKNOWN_CARD_TYPE,
        INDIVIDUAL,
        CORP,
        CORP_DEFERRED,
    }
}
