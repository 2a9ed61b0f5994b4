/*
 * Represents a request that carries no data and can be passed between processes as a Parcelable,
 * with annotations that also let Moshi and kotlinx.serialization handle it. writeToParcel and
 * Creator.createFromParcel must stay paired, because each one consumes exactly what the other
 * produces.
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
class GetSidebarMenusParams : Parcelable {

    override fun describeContents(): Int = 0

    // A class without properties still writes one marker value, read back in createFromParcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSidebarMenusParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetSidebarMenusParams> {
        override fun createFromParcel(parcel: Parcel): GetSidebarMenusParams {
            // Reads the marker so the parcel position advances by the same amount writeToParcel
            // wrote. The value itself is discarded.
            parcel.readInt()
            return GetSidebarMenusParams()
        }

        override fun newArray(size: Int): Array<GetSidebarMenusParams?> {
            return arrayOfNulls(size)
        }
    }
}
