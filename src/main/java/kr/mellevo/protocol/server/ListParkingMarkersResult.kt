/*
 * Carries the list of Marker values returned for a parking marker request and writes it to an
 * Android Parcel as a count followed by each Marker's fields. The Creator reads the count back and
 * rebuilds that many entries in order, so both sides must use the same layout.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ListParkingMarkersResult(
    val parkingMarkers: List<Marker> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(parkingMarkers.size)
        for (value in parkingMarkers) {
            value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListParkingMarkersResult> = Creator()
    }

    class Creator : Parcelable.Creator<ListParkingMarkersResult> {
        override fun createFromParcel(source: Parcel): ListParkingMarkersResult {
            // For example, a count of 2 makes repeat call Marker.CREATOR twice, reading two
            // markers in sequence.
            return ListParkingMarkersResult(ArrayList<Marker>().apply { repeat(source.readInt()) { add(Marker.CREATOR.createFromParcel(source)) } })
        }

        override fun newArray(size: Int): Array<ListParkingMarkersResult?> {
            return arrayOfNulls(size)
        }
    }
}
