/*
 * Holds a longitude and latitude as doubles, carried through Android Parcels, Moshi JSON and
 * kotlinx serialization.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class Location(
    val lng: Double,
    val lat: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is lng then lat; createFromParcel reads positionally in this same order, so
        // swapping either side silently exchanges the coordinates.
        dest.writeDouble(lng)
        dest.writeDouble(lat)
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
