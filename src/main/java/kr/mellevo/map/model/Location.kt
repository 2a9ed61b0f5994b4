/*
 * Immutable longitude and latitude pair that can be passed through an Android Parcel and read or
 * written as JSON by a generated Moshi adapter.
 */
package kr.mellevo.map.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Location(val lng: Double, val lat: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Longitude is written before latitude, and createFromParcel must read them in the same
        // order because Parcel values carry no names.
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Kotlin evaluates arguments left to right, so the first readDouble becomes lng,
                // matching writeToParcel.
                return Location(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
