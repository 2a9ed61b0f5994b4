/*
 * Holds the result of a family service menu query: a uuid string plus the list of menus, usable
 * with Moshi, kotlinx serialization and Android parcels. In a parcel the list is stored as a count
 * followed by each menu, and the Creator reads them back in that same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetFamilyServiceMenusV2Result(
    val uuid: String,
    val menus: List<FamilyServiceMenu> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // The count comes first so createFromParcel knows how many menus to read; e.g. 3 menus
        // give writeInt(3) then three writeToParcel calls.
        parcel.writeInt(menus.size)
        menus.forEach { menu -> menu.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<GetFamilyServiceMenusV2Result> {
        override fun createFromParcel(parcel: Parcel): GetFamilyServiceMenusV2Result {
            val uuid = parcel.readString()!!
            val menusSize = parcel.readInt()
            val menus = ArrayList<FamilyServiceMenu>(menusSize).also { menus ->
                repeat(menusSize) {
                    menus.add(FamilyServiceMenu.CREATOR.createFromParcel(parcel))
                }
            }
            return GetFamilyServiceMenusV2Result(
                uuid = uuid,
                menus = menus,
            )
        }

        override fun newArray(size: Int): Array<GetFamilyServiceMenusV2Result?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFamilyServiceMenusV2Result> = Creator()
    }
}
