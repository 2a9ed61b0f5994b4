/*
 * Represents a second request type that carries no data and can be passed between processes as a
 * Parcelable, with annotations for Moshi and kotlinx.serialization. Its parcel form is a single
 * integer, and writeToParcel and Creator.createFromParcel must agree on that layout.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Suppress("MagicNumber", "DEPRECATION")
@Serializable
@KeepClassMembers
class GetSidebarMenusV2Params : Parcelable {

    override fun describeContents(): Int = 0

    // A class without properties still writes one marker value, read back in createFromParcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSidebarMenusV2Params> = Creator()
    }

    class Creator : Parcelable.Creator<GetSidebarMenusV2Params> {
        override fun createFromParcel(parcel: Parcel): GetSidebarMenusV2Params {
            // Consumes the integer written by writeToParcel so the parcel position stays aligned.
            // The value is ignored.
            parcel.readInt()
            return GetSidebarMenusV2Params()
        }

        override fun newArray(size: Int): Array<GetSidebarMenusV2Params?> {
            return arrayOfNulls(size)
        }
    }
}
