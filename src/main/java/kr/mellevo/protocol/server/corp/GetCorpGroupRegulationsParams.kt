/*
 * An empty request object for Android parcels and JSON; on a parcel it takes exactly one int,
 * which writeToParcel writes and the Creator reads back.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetCorpGroupRegulationsParams constructor() : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker value for an instance without fields
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCorpGroupRegulationsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetCorpGroupRegulationsParams> {
        override fun createFromParcel(parcel: Parcel): GetCorpGroupRegulationsParams {
            // Consumes the int written by writeToParcel without checking it, so the parcel
            // position moves past this object before the next read.
            parcel.readInt()
            return GetCorpGroupRegulationsParams()
        }

        override fun newArray(size: Int): Array<GetCorpGroupRegulationsParams?> = arrayOfNulls(size)
    }
}
