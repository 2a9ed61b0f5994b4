/*
 * Holds one page of admin card views together with the current page and total page count. Moshi,
 * kotlinx serialization and Android parcels can all carry it. The parcel form writes the card
 * count, then each card, then both integers, and `Creator` reads them back in that same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class ListCorpCardsAdminViewResult(
    val listCorpCards: List<CorpCardAdminView> = emptyList(),
    val currentPage: Int,
    val totalPage: Int
) : Parcelable {

    /**
     * Two cards, for example, give: int 2, card, card, currentPage, totalPage. An empty list
     * writes just 0 before the two integers.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Element count first, then each card written in place
        parcel.writeInt(listCorpCards.size)
        for (card in listCorpCards) {
            card.writeToParcel(parcel, flag)
        }
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListCorpCardsAdminViewResult> {

        override fun createFromParcel(parcel: Parcel): ListCorpCardsAdminViewResult {
            // Reads must mirror `writeToParcel` exactly. A size of 0 skips the loop and yields an
            // empty list.
            val size = parcel.readInt()
            val list = ArrayList<CorpCardAdminView>(size)
            var index = 0
            while (index != size) {
                list.add(CorpCardAdminView.CREATOR.createFromParcel(parcel))
                index++
            }
            return ListCorpCardsAdminViewResult(
                listCorpCards = list,
                currentPage = parcel.readInt(),
                totalPage = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ListCorpCardsAdminViewResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<ListCorpCardsAdminViewResult> = Creator()
    }
}
