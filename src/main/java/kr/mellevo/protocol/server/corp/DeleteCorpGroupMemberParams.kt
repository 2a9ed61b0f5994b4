/*
 * Bundles two string identifiers and a ban flag for JSON or Android Parcel transport;
 * writeToParcel and Creator must keep the same field order.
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
data class DeleteCorpGroupMemberParams(
    val memberId: String,
    val corpGroupId: String,
    val shouldBan: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(corpGroupId)
        // The flag travels as an int: true becomes 1, false becomes 0, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (shouldBan) 1 else 0)
    }

    class Creator : Parcelable.Creator<DeleteCorpGroupMemberParams> {
        /**
         * Reads fields in write order; the !! calls cannot fail on data written here, since both
         * strings are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = DeleteCorpGroupMemberParams(
            memberId = parcel.readString()!!,
            corpGroupId = parcel.readString()!!,
            shouldBan = parcel.readInt() != 0,
        )
        override fun newArray(size: Int) = arrayOfNulls<DeleteCorpGroupMemberParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCorpGroupMemberParams> = Creator()
    }
}
