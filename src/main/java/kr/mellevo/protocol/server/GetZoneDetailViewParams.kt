/*
 * Holds the request for a zone's detail view: a zone id plus a ServiceType that defaults to the
 * enum's first constant. It can travel as JSON or through an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ServiceType

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetZoneDetailViewParams(
    val zoneId: String,
    val serviceType: ServiceType = ServiceType.values()[0]
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(zoneId)
        // The enum is stored by name, so valueOf on the reading side needs a constant with that
        // exact name, or it throws IllegalArgumentException.
        writeString(serviceType.name)
    }

    class Creator : Parcelable.Creator<GetZoneDetailViewParams> {
        /**
         * Fields are read in the same order writeToParcel wrote them. The !! assumes both strings
         * were written non-null.
         */
        override fun createFromParcel(source: Parcel): GetZoneDetailViewParams = source.run {
            GetZoneDetailViewParams(
                zoneId = readString()!!,
                serviceType = ServiceType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<GetZoneDetailViewParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetZoneDetailViewParams> = Creator()
    }

}
