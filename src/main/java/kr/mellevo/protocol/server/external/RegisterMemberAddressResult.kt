/*
 * Represents a result with no fields that can still be passed through a Parcel or converted to
 * JSON. In parcel form it is a single int marker, which writeToParcel writes and createFromParcel
 * reads before returning a new instance.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

// region json class
@JsonClass(generateAdapter = true)
@Serializable
// endregion
@KeepClassMembers
// region parcelable
class RegisterMemberAddressResult : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A constant marker is written so that the object leaves some data in the parcel; its
        // value is never checked on read.
        out.writeInt(1)
    }
    class Creator : Parcelable.Creator<RegisterMemberAddressResult> {
        override fun createFromParcel(parcel: Parcel): RegisterMemberAddressResult {
            // The int is read and discarded to keep the parcel position in step with what
            // writeToParcel wrote.
            parcel.readInt()
            return RegisterMemberAddressResult()
        }
        override fun newArray(size: Int) = kotlin.arrayOfNulls<RegisterMemberAddressResult?>(size = size)
    }
    companion object {
        // Parcelable looks up this static field by name
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterMemberAddressResult> = Creator()
    }
}
// endregion
