/*
 * Holds the request values for listing parking markers: an optional center and a required radius.
 * It writes and reads them through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same layout: a presence flag for center, then the center's own fields, then the
 * radius.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ListParkingMarkersParams(
    val center: Location? = null,
    val radius: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0 flag marks a null center, and nothing else is written for it. A 1 flag means the
     * center's fields follow, so the reader can tell the two cases apart.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (center == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            center.writeToParcel(dest, flags)
        }
        dest.writeDouble(radius)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListParkingMarkersParams> = Creator()
    }

    class Creator : Parcelable.Creator<ListParkingMarkersParams> {
        override fun createFromParcel(source: Parcel): ListParkingMarkersParams {
            // The flag is read first, and the radius is read only after the center, matching the
            // write order; reading the radius earlier would take it from the center's bytes.
            val center = if (source.readInt() == 0) {
                null
            } else {
                Location.CREATOR.createFromParcel(source)
            }
            return ListParkingMarkersParams(
                center = center,
                radius = source.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<ListParkingMarkersParams?> {
            return arrayOfNulls(size)
        }
    }
}
