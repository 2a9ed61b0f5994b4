/*
 * Holds an optional addressed location and an optional distance in a data class that can travel as
 * JSON through Moshi or kotlinx serialization, or as an Android Parcel. writeToParcel and
 * Creator.createFromParcel must agree on field order and presence flags: location comes first,
 * then distance, and each is preceded by its own flag.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Int32Value

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class Place(
    val location: AddressedLocation? = null,
    val distance: Int32Value? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            distance.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Place> {
        /**
         * Reads the flags in the order they were written. A 0 flag yields null and consumes
         * nothing more for that field, so any mismatch with writeToParcel would misalign every
         * later read.
         */
        override fun createFromParcel(parcel: Parcel) = Place(
            if (parcel.readInt() == 0) null else AddressedLocation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<Place>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }
}
