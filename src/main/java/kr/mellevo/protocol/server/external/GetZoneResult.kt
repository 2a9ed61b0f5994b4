/*
 * Wraps an optional ZoneCompact as a response payload for Parcel and JSON. In the parcel an int
 * flag comes before the zone: 0 means null and nothing follows, while 1 means the zone's own
 * parcel data follows.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.ZoneCompact

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetZoneResult(
    val zone: ZoneCompact? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetZoneResult> = object : Parcelable.Creator<GetZoneResult>
        {
            // The flag is read before the zone so the read order mirrors writeToParcel. Any
            // nonzero flag is treated as a present zone.
            override fun createFromParcel(parcel: Parcel): GetZoneResult = GetZoneResult(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ZoneCompact.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<GetZoneResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.zone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.zone.writeToParcel(out, flags)
        }
    }
}
