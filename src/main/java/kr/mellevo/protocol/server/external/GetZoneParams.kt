/*
 * Carries one string id as a request payload that can cross process boundaries through a Parcel or
 * be turned into JSON. The parcel form is only the id string, which writeToParcel writes and
 * CREATOR reads back in the same position.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetZoneParams(
    val id: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetZoneParams> = object : Parcelable.Creator<GetZoneParams> {
            // If the parcel holds a null string at this position, the non-null assertion throws
            // instead of building the object.
            override fun createFromParcel(parcel: Parcel): GetZoneParams = GetZoneParams(
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<GetZoneParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
    }
}
