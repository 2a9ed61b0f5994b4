/*
 * Parameter object with no fields, still usable through Parcelable, Moshi and
 * kotlinx.serialization like other protocol types. Its parcel form is one int, written by
 * writeToParcel and read by createFromParcel without checking its value.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class GetSocarpassRecommendPopupParams : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSocarpassRecommendPopupParams> = object : Parcelable.Creator<GetSocarpassRecommendPopupParams> {
            override fun createFromParcel(parcel: Parcel): GetSocarpassRecommendPopupParams {
                // The marker is read and discarded so the parcel position moves past it and later
                // reads stay aligned.
                parcel.readInt()
                return GetSocarpassRecommendPopupParams()
            }
            override fun newArray(size: Int): Array<GetSocarpassRecommendPopupParams?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // no fields; a single marker value is written
        parcel.writeInt(1)
    }
}
