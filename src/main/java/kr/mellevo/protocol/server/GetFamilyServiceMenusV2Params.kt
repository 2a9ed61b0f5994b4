/*
 * Holds the A/B test target sent when asking for family service menus, readable by Moshi, kotlinx
 * serialization and Android parcels. When no target is given, the first declared enum constant is
 * used.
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
data class GetFamilyServiceMenusV2Params(
    val abTestTarget: FamilyServiceMenuAbTestTarget = FamilyServiceMenuAbTestTarget.values()[0],
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant's name is written; createFromParcel turns it back with valueOf, which
        // throws on a name the reader's enum lacks.
        parcel.writeString(abTestTarget.name)
    }

    class Creator : Parcelable.Creator<GetFamilyServiceMenusV2Params> {
        override fun createFromParcel(parcel: Parcel): GetFamilyServiceMenusV2Params {
            return GetFamilyServiceMenusV2Params(
                abTestTarget = FamilyServiceMenuAbTestTarget.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<GetFamilyServiceMenusV2Params?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFamilyServiceMenusV2Params> = Creator()
    }
}
