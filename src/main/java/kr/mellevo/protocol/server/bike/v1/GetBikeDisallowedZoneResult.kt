/*
 * Result holding the URL from the disallowed-zone lookup. Moshi builds it from JSON, and it moves
 * between Android components as a Parcelable whose only payload is that string.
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
data class GetBikeDisallowedZoneResult(
    /** 이용 제한구역 URL */
    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Creator reads this one string back, so write and read order must match if fields are
        // added.
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<GetBikeDisallowedZoneResult> {
        override fun createFromParcel(parcel: Parcel): GetBikeDisallowedZoneResult {
            // The cast throws if the parcel yields null, which keeps url non-null.
            return GetBikeDisallowedZoneResult(
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<GetBikeDisallowedZoneResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBikeDisallowedZoneResult> = Creator()
    }
}
