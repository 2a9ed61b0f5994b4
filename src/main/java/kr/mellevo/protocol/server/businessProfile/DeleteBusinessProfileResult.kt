/*
 * An empty result type that carries no data and can be passed through Moshi, kotlinx.serialization
 * and an Android Parcel.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class DeleteBusinessProfileResult : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker value; the class has no properties to write
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DeleteBusinessProfileResult> {
        override fun createFromParcel(parcel: Parcel): DeleteBusinessProfileResult {
            // Consumes the single marker int written by writeToParcel so that the parcel position
            // stays aligned for any data that follows.
            parcel.readInt()
            return DeleteBusinessProfileResult()
        }

        override fun newArray(size: Int): Array<DeleteBusinessProfileResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<DeleteBusinessProfileResult> = Creator()
    }
}
