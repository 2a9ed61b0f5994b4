/*
 * Holds the list of markers returned for a marker query. It moves through an Android Parcel as a
 * count followed by each marker in turn.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import proguard.annotation.Keep

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Keep
data class GetMarkersResult(
    val markers: List<Marker> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this count first, so the size must come before the markers and
        // both methods must keep the same order.
        out.writeInt(markers.size)
        for (marker in markers) {
            marker.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<GetMarkersResult> {
        override fun createFromParcel(parcel: Parcel): GetMarkersResult {
            val size = parcel.readInt()
            return GetMarkersResult(
                markers = ArrayList<Marker>(size).apply {
                    repeat(size) { add(Marker.CREATOR.createFromParcel(parcel)) }
                }
            )
        }
        override fun newArray(size: Int): Array<GetMarkersResult?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMarkersResult> = Creator()
    }
}
