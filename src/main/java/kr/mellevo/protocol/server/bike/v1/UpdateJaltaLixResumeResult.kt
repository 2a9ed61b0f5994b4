/*
 * Carries an empty result with no fields, encodable as JSON and as an Android parcel whose payload
 * is one int marker.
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
class UpdateJaltaLixResumeResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker is the whole payload; createFromParcel must read exactly this one int.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<UpdateJaltaLixResumeResult> = object : Parcelable.Creator<UpdateJaltaLixResumeResult> {
            override fun createFromParcel(parcel: Parcel): UpdateJaltaLixResumeResult {
                // Reading it back keeps the parcel position aligned for whatever follows.
                parcel.readInt()
                return UpdateJaltaLixResumeResult()
            }

            override fun newArray(size: Int): Array<UpdateJaltaLixResumeResult?> = arrayOfNulls(size)
        }
    }
}
