/*
 * Holds one page of riding history items plus an optional continuation token, and can be carried
 * as kotlinx or Moshi JSON or as an Android Parcel. The Parcel layout is an item count, then each
 * item, then a 0/1 presence flag, then the token only when the flag is 1. Creator reads fields in
 * exactly the order writeToParcel writes them, so any change to one must be mirrored in the other.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetJaltaLixHistoryResult(
    @SerialName("items")
    val items: List<RidingHistoryItem> = emptyList(),
    @SerialName("nextToken")
    val nextToken: StringValue? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetJaltaLixHistoryResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetJaltaLixHistoryResult> {
        override fun createFromParcel(parcel: Parcel): GetJaltaLixHistoryResult = GetJaltaLixHistoryResult(
            items = ArrayList<RidingHistoryItem>().apply {
                // The count comes from the first int written by writeToParcel, and items are then
                // read back to back from the same parcel; a count of 0 yields an empty list.
                repeat(parcel.readInt()) {
                    add(RidingHistoryItem.CREATOR.createFromParcel(parcel))
                }
            },
            nextToken = if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<GetJaltaLixHistoryResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        items.let {
            out.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(out, flags) }
        }
        // For example, a null token writes just the int 0, and createFromParcel then reads 0 and
        // restores null without reading further.
        if (nextToken != null) {
            out.writeInt(1)
            nextToken.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }
}
