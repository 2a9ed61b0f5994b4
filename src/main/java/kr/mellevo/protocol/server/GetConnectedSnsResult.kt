/*
 * Holds a list of connected items and moves it across Android parcels. It writes the item count
 * first, then each item's own parcel form, and rebuilds the list in that order through the item
 * type's CREATOR. The list defaults to empty, so a default instance writes only a count of 0.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetConnectedSnsResult(
    val connectedSnsItems: List<ConnectedSnsItem> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(connectedSnsItems.size)
        for (item in connectedSnsItems) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<GetConnectedSnsResult> {
        override fun createFromParcel(parcel: Parcel): GetConnectedSnsResult {
            // The count written first sets how many items are read back. When it is 0, the loop is
            // skipped and the result holds an empty list.
            val count = parcel.readInt()
            val connectedSnsItems = ArrayList<ConnectedSnsItem>(count)
            for (i in 0 until count) {
                connectedSnsItems.add(ConnectedSnsItem.CREATOR.createFromParcel(parcel))
            }
            return GetConnectedSnsResult(connectedSnsItems = connectedSnsItems)
        }

        override fun newArray(size: Int): Array<GetConnectedSnsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetConnectedSnsResult> = Creator()
    }
}
