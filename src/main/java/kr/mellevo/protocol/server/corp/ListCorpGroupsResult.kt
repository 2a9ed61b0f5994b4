/*
 * A data class holding a list of CorpGroup values that can be turned into JSON through Moshi or
 * kotlinx.serialization, or sent through an Android Parcel. The parcel layout is the list count
 * followed by each group in list order. writeToParcel and Creator.createFromParcel must keep that
 * exact order.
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
data class ListCorpGroupsResult(
    val listCorpGroups: List<CorpGroup> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpGroupsResult> = Creator()
    }

    class Creator : Parcelable.Creator<ListCorpGroupsResult> {
        override fun createFromParcel(parcel: Parcel): ListCorpGroupsResult {
            // The list is written as its size followed by each element.
            val size = parcel.readInt()
            val list = ArrayList<CorpGroup>(size)
            for (i in 0 until size) {
                list.add(CorpGroup.CREATOR.createFromParcel(parcel))
            }
            return ListCorpGroupsResult(list)
        }
        override fun newArray(size: Int) = arrayOfNulls<ListCorpGroupsResult>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(listCorpGroups.size)
        // Each group writes itself with the same flags, so the reader relies on CorpGroup.CREATOR
        // consuming exactly what CorpGroup.writeToParcel produced.
        listCorpGroups.forEach { it.writeToParcel(dest, flags) }
    }
}
