/*
 * Pairs a car identifier with an optional Interval and carries it across Parcel, Moshi and kotlinx
 * serialization. Parcel writing and reading must keep the same field order and presence flag.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

/**
 * Model class for Itinerary
 */

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class Itinerary(
    val carId: String,
    val interval: Interval? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes carId, then a flag of 0 for no interval or 1 for present, followed by the interval's
     * own fields only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carId)
        if (interval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interval.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Itinerary> = object : Parcelable.Creator<Itinerary> {
            // Reads fields in exactly the order writeToParcel wrote them; readString()!! throws if
            // carId was written as null.
            override fun createFromParcel(parcel: Parcel): Itinerary = Itinerary(
                carId = parcel.readString()!!,
                interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Itinerary?> = arrayOfNulls(size)
        }
    }
}
