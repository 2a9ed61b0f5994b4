/*
 * Holds the CorpCode entries returned for a corporate code listing, and the list is empty when the
 * JSON omits the key. In the parcel, the entry count is written first, followed by each CorpCode's
 * own parcel data. Creator reads the count first and then calls CorpCode.CREATOR that many times,
 * so both sides must keep the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlin.collections.emptyList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Suppress("RedundantVisibilityModifier")
public data class ListCorpCodesResult(
        @SerialName("listCorpCodes")
        val listCorpCodes: List<CorpCode> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.listCorpCodes.size)
        for (item in listCorpCodes) {
            item.writeToParcel(out, flags)
        }
    }

    public class Creator : Parcelable.Creator<ListCorpCodesResult> {
        override fun createFromParcel(parcel: Parcel): ListCorpCodesResult = @Suppress(
            "USELESS_CAST",
            "REDUNDANT_CAST"
        ) (ListCorpCodesResult(
            parcel.readInt().let { size ->
                ArrayList<CorpCode>(size).apply {
                    // A count of 0 yields an empty list without reading anything further;
                    // otherwise the presized ArrayList gets exactly one CorpCode per counted
                    // entry.
                    repeat(size) {
                        this += CorpCode.CREATOR.createFromParcel(parcel)
                    }
                }
            }
        ) as ListCorpCodesResult)

        override fun newArray(size: Int): Array<ListCorpCodesResult?> = arrayOfNulls(size)
    }

    public companion object {
        @Suppress("unused") @JvmField public val CREATOR: Parcelable.Creator<ListCorpCodesResult> = ListCorpCodesResult.Creator()
    }

}
