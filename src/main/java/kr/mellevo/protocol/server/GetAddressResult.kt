/*
 * Holds an optional AddressedLocation together with a list of ServiceType values, and can travel
 * through Android Parcels as well as through Moshi and kotlinx serialization. writeToParcel and
 * Creator.createFromParcel must mirror each other exactly: first a presence flag (0 or 1) followed
 * by the location when it is present, then a count followed by one enum name per service type.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.ServiceType

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class GetAddressResult(
    val location: AddressedLocation? = null,
    val serviceTypes: List<ServiceType> = emptyList()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                location.writeToParcel(this, flags)
            }
            // The count goes first so createFromParcel can size its list and knows how many names
            // to read; because each type travels as its enum name, renaming a ServiceType constant
            // makes valueOf throw on parcels written earlier.
            writeInt(serviceTypes.size)
            serviceTypes.forEach {
                writeString(it.name)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAddressResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetAddressResult> {
        override fun createFromParcel(parcel: Parcel): GetAddressResult = GetAddressResult(
            location = parcel.run {
                if (readInt() == 0) null else AddressedLocation.CREATOR.createFromParcel(this)
            },
            serviceTypes = parcel.let {
                val size = it.readInt()
                val serviceTypes = ArrayList<ServiceType>(size)
                repeat(size) { _ ->
                    serviceTypes.add(ServiceType.valueOf(it.readString()!!))
                }
                serviceTypes
            }
        )

        override fun newArray(size: Int): Array<GetAddressResult?> = arrayOfNulls(size)
    }
}
