/*
 * Describes a marker query made of an optional time interval, an optional center location, a
 * required radius and two string ID lists that default to empty. writeToParcel writes the fields
 * in declaration order, with a 0/1 presence int before each nullable object. The CREATOR reads
 * them back in that same order, so the two must always be changed together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetMarkersParams(
    val interval: Interval? = null,

    val center: Location? = null,

    val radius: Double,

    val carClassIds: List<String> = emptyList(),

    val filterIds: List<String> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMarkersParams> = object : Parcelable.Creator<GetMarkersParams> {
            // Each readInt here decides whether the matching nested object follows. Reordering
            // these arguments would make later fields read the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = GetMarkersParams(
                interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
                center = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                radius = parcel.readDouble(),
                carClassIds = parcel.createStringArrayList(),
                filterIds = parcel.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<GetMarkersParams>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val interval = this.interval
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interval.writeToParcel(parcel, flags)
        }
        val center = this.center
        if (center == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            center.writeToParcel(parcel, flags)
        }
        // The radius is written as a bare double with no flag, between the two nullable objects
        // and the lists. createFromParcel depends on it staying in this position.
        parcel.writeDouble(radius)
        parcel.writeStringList(carClassIds)
        parcel.writeStringList(filterIds)
    }
}
