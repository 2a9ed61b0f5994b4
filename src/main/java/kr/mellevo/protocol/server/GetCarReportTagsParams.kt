/*
 * Defines a request-parameter type with no properties that is still Parcelable and
 * JSON-serializable. Its parcel form is the single int 1, which Creator.createFromParcel reads and
 * discards.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class GetCarReportTagsParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarReportTagsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarReportTagsParams> {
        override fun createFromParcel(parcel: Parcel): GetCarReportTagsParams {
            // Consumes the placeholder int so that the parcel position moves past this object.
            parcel.readInt()
            return GetCarReportTagsParams()
        }

        override fun newArray(size: Int): Array<GetCarReportTagsParams?> = arrayOfNulls(size)
    }
}
