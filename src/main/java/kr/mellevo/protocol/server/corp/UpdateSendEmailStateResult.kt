/*
 * Represents a result with no fields that can travel through Moshi, kotlinx serialization and
 * Android Parcels. Its Parcel form is a single int, 1, which writeToParcel writes and CREATOR
 * reads and discards.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class UpdateSendEmailStateResult : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateSendEmailStateResult> {
            override fun createFromParcel(`in`: Parcel): UpdateSendEmailStateResult {
                // The int is read only to consume it, which keeps the Parcel position in step with
                // writeToParcel for whatever follows.
                `in`.readInt()
                return UpdateSendEmailStateResult()
            }
            override fun newArray(size: Int) = arrayOfNulls<UpdateSendEmailStateResult?>(size)
        }
    }
}
