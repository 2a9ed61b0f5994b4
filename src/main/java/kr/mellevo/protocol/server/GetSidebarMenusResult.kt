/*
 * Holds a list of MenuItem values, empty by default, and passes it between processes as a
 * Parcelable. The parcel layout is a count followed by each item written in order. Creator reads
 * the count, then reads that many items before rebuilding the data class.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Suppress("USELESS_CAST")
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetSidebarMenusResult(
    val bottomMenuItems: List<MenuItem> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bottomMenuItems.size)
        bottomMenuItems.forEach { _menuItem -> _menuItem.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSidebarMenusResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetSidebarMenusResult> {
        override fun createFromParcel(parcel: Parcel): GetSidebarMenusResult {
            // List(n) calls MenuItem.CREATOR n times in index order. For a count of 2, it reads
            // back two items in the order writeToParcel wrote them.
            val bottomMenuItems: List<MenuItem> = List(parcel.readInt()) { MenuItem.CREATOR.createFromParcel(parcel) }
            return GetSidebarMenusResult(bottomMenuItems)
        }

        override fun newArray(size: Int): Array<GetSidebarMenusResult?> {
            return arrayOfNulls(size)
        }
    }
}
