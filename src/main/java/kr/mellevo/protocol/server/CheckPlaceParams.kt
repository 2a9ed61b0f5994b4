/*
 * Holds an optional location, an optional rental start location and a service type for a place
 * check, and lets them travel through Android parcels as well as JSON. writeToParcel writes a
 * presence flag before each nullable location and then the service type's name. Creator reads the
 * same fields back in the same order, so the two methods must change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType

import proguard.annotation.KeepClassMembers

/**
 * When no service type is given, serviceType defaults to the first declared ServiceType constant,
 * so reordering that enum changes the default.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CheckPlaceParams(
    val location: Location? = null,
    val startLocation: RentalLocation? = null,
    val serviceType: ServiceType = ServiceType.values()[0]
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a 1 followed by the location's own parcel data, or a lone 0 when the location is
        // null. createFromParcel reads this flag to decide whether to parse a Location.
        location?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        startLocation?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // The enum is stored by name rather than by ordinal. valueOf in createFromParcel throws if
        // the name read back is not a current constant, and the !! throws if a null string was
        // read.
        dest.writeString(serviceType.name)
    }

    class Creator : Parcelable.Creator<CheckPlaceParams> {
        override fun createFromParcel(source: Parcel): CheckPlaceParams {
            val location = if (source.readInt() == 0) {
                null
            } else {
                Location.CREATOR.createFromParcel(source)
            }

            val startLocation = if (source.readInt() == 0) {
                null
            } else {
                RentalLocation.CREATOR.createFromParcel(source)
            }

            val serviceType = ServiceType.valueOf(source.readString()!!)

            return CheckPlaceParams(
                location = location,
                startLocation = startLocation,
                serviceType = serviceType
            )
        }

        override fun newArray(size: Int): Array<CheckPlaceParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPlaceParams> = Creator()
    }
}
