/*
 * Holds the request for the disallowed-zone lookup, which has no fields. It serializes to an empty
 * JSON object and is parceled as one marker int, which the nested Creator reads back and discards.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class GetBikeDisallowedZoneParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a lone int that createFromParcel must read, so the parcel's read position stays
        // matched to what was written.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetBikeDisallowedZoneParams> {
        override fun createFromParcel(parcel: Parcel): GetBikeDisallowedZoneParams {
            // The value is ignored; reading it only advances past the marker.
            parcel.readInt()
            return GetBikeDisallowedZoneParams()
        }

        override fun newArray(size: Int): Array<GetBikeDisallowedZoneParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBikeDisallowedZoneParams> = Creator()
    }
}
