/*
 * Carries an optional MarkerV2 as a result payload that can go through kotlinx serialization, a
 * Moshi-generated adapter or an Android Parcel. In the parcel form, a presence int (0 for absent,
 * 1 for present) comes first, and the marker's own parcel data follows it when present.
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
data class GetMarkerV2Result(val marker: MarkerV2? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMarkerV2Result> = object : Parcelable.Creator<GetMarkerV2Result> {
            // Reads the presence flag before anything else. Any nonzero value makes it read a
            // MarkerV2, so the read order has to match writeToParcel.
            override fun createFromParcel(parcel: Parcel) = GetMarkerV2Result(
                marker = if (parcel.readInt() == 0) null else MarkerV2.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<GetMarkerV2Result>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val marker = this.marker
        if (marker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marker.writeToParcel(parcel, flags)
        }
    }
}
