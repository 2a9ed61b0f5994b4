/*
 * Gives PostBikeCheckInParams, a request body with no properties, support for Android Parcelable
 * and for JSON serialization. Its parcel form is a single int, written by writeToParcel and read
 * back and discarded by Creator.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class PostBikeCheckInParams : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This constant is the whole parcel payload. createFromParcel must read exactly one int to
        // stay aligned with it.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostBikeCheckInParams> = Creator()
    }

    class Creator : Parcelable.Creator<PostBikeCheckInParams> {
        override fun createFromParcel(parcel: Parcel): PostBikeCheckInParams {
            // The value is consumed only to advance the parcel; its content is not checked.
            parcel.readInt()
            return PostBikeCheckInParams()
        }

        override fun newArray(size: Int): Array<PostBikeCheckInParams?> {
            return arrayOfNulls(size)
        }
    }
}
