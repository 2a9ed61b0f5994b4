/*
 * Describes a request for map zoom levels: an optional location plus a map service provider, which
 * can be sent as JSON or passed through an Android Parcel. The Parcel form is a presence flag,
 * then the location if present, then the provider's enum name; createFromParcel must read these in
 * the same order that writeToParcel writes them.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetMapZoomLevelsParams(
    val location: Location? = null,
    val serviceProvider: MapServiceProvider = MapServiceProvider.values()[0],
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMapZoomLevelsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetMapZoomLevelsParams> {
        override fun createFromParcel(parcel: Parcel): GetMapZoomLevelsParams {
            return GetMapZoomLevelsParams(
                location = parcel.run { if (readInt() == 0) null else Location.CREATOR.createFromParcel(parcel) },
                serviceProvider = MapServiceProvider.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<GetMapZoomLevelsParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        location?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // The enum is stored by name, so valueOf on read throws if the name no longer exists in
        // MapServiceProvider.
        dest.writeString(serviceProvider.name)
    }
}
