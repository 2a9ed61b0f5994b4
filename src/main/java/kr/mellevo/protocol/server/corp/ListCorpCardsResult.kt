/*
 * Holds the PaymentCard entries returned for a corporate-card listing, and the list is empty when
 * none are given. In the parcel, the card count comes first and each card's own parcel data
 * follows in list order. Creator rebuilds the list by reading that count and then calling
 * PaymentCard.CREATOR once per entry.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlin.collections.emptyList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.PaymentCard

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Suppress("RedundantVisibilityModifier")
public data class ListCorpCardsResult(
        @SerialName("listCards")
        @Suppress("SpellCheckingInspection")
        val listCards: List<PaymentCard> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many cards follow; with zero cards only
        // this int is written.
        out.writeInt(this.listCards.size)
        for (item in listCards) {
            item.writeToParcel(out, flags)
        }
    }

    public class Creator : Parcelable.Creator<ListCorpCardsResult> {
        override fun createFromParcel(parcel: Parcel): ListCorpCardsResult = @Suppress(
            "USELESS_CAST",
            "REDUNDANT_CAST"
        ) (ListCorpCardsResult(
            parcel.readInt().let { size ->
                ArrayList<PaymentCard>(size).apply {
                    // The ArrayList is presized from the count. For example, a count of 3 triggers
                    // three PaymentCard reads, in the same order they were written.
                    repeat(size) {
                        this += PaymentCard.CREATOR.createFromParcel(parcel)
                    }
                }
            }
        ) as ListCorpCardsResult)

        override fun newArray(size: Int): Array<ListCorpCardsResult?> = arrayOfNulls(size)
    }

    public companion object {
        @Suppress("unused") @JvmField public val CREATOR: Parcelable.Creator<ListCorpCardsResult> = ListCorpCardsResult.Creator()
    }

}
