/*
 * Carries a list of FamilyServiceMenu, empty by default, in forms that Moshi, kotlinx
 * serialization and Parcelable can use. The parcel holds the count followed by each menu, written
 * by its own writeToParcel. Creator reads them back in the same order using
 * FamilyServiceMenu.CREATOR.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetFamilyServiceMenusResult(
    val menus: List<FamilyServiceMenu> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many menus to rebuild.
        dest.writeInt(menus.size)
        for (v in menus) v.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFamilyServiceMenusResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetFamilyServiceMenusResult> {
        override fun createFromParcel(source: Parcel): GetFamilyServiceMenusResult {
            val base = run {
                // A count of 0 yields an empty list; a negative count makes the ArrayList
                // constructor throw.
                val size = source.readInt()
                val destination = ArrayList<FamilyServiceMenu>(size)
                for (n in 0 until size) destination.add(FamilyServiceMenu.CREATOR.createFromParcel(source))
                destination
            }
            return GetFamilyServiceMenusResult(base)
        }

        override fun newArray(size: Int): Array<GetFamilyServiceMenusResult?> = Array(size) { null }
    }
}
