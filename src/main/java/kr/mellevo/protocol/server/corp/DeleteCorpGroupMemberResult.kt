/*
 * A result with no fields that still supports JSON and Parcel transport; all instances are alike,
 * so only one marker int crosses a Parcel.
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
class DeleteCorpGroupMemberResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No properties; a single marker value is written.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<DeleteCorpGroupMemberResult> {
        override fun createFromParcel(parcel: Parcel): DeleteCorpGroupMemberResult {
            // The marker is read and discarded to move the parcel past it, keeping anything
            // parceled afterward aligned.
            parcel.readInt()
            return DeleteCorpGroupMemberResult()
        }
        override fun newArray(size: Int) = arrayOfNulls<DeleteCorpGroupMemberResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCorpGroupMemberResult> = Creator()
    }
}
