/*
 * Holds one invitation to a corp group: the group id, email, phone and whether the invitee gets
 * the admin role. It is kept in a form that Parcel, Moshi and kotlinx.serialization can carry.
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
data class CreateCorpGroupInvitationRequest(
    val corpGroupId: String,
    val email: String,
    val phone: String,
    val hasAdminRole: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCorpGroupInvitationRequest> = object : Parcelable.Creator<CreateCorpGroupInvitationRequest> {
            // Reads the three strings and the flag in the same order that writeToParcel writes
            // them. A null string fails the non-null assertion and throws.
            override fun createFromParcel(parcel: Parcel) = CreateCorpGroupInvitationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
            override fun newArray(size: Int) = Array<CreateCorpGroupInvitationRequest?>(size) { null }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(corpGroupId)
            writeString(email)
            writeString(phone)
            // The flag travels as an int, 1 for true and 0 for false, and createFromParcel treats
            // any nonzero value as true.
            writeInt(if (hasAdminRole) 1 else 0)
        }
    }
}
