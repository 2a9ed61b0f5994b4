/*
 * Holds a corporate group invitation and makes it Parcelable so it can pass between Android
 * components; annotations also mark it for kotlinx and Moshi JSON. writeToParcel and CREATOR must
 * write and read the six fields in the same order.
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
data class CorpGroupInvitation(

    val token: String,

    val corpGroupId: String,

    val email: String,

    val phone: String,

    val hasAdminRole: Boolean,

    val expiresAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel exactly; swapping two writes would silently swap
     * same-typed fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(corpGroupId)
        dest.writeString(email)
        dest.writeString(phone)
        // Stored as an int: true becomes 1 and false becomes 0, and reading treats any nonzero
        // value as true.
        dest.writeInt(if (hasAdminRole) 1 else 0)
        dest.writeLong(expiresAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroupInvitation> = object : Parcelable.Creator<CorpGroupInvitation> {
            override fun createFromParcel(parcel: Parcel): CorpGroupInvitation = CorpGroupInvitation(
                token = parcel.readString()!!,
                corpGroupId = parcel.readString()!!,
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
                hasAdminRole = parcel.readInt() != 0,
                expiresAt = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<CorpGroupInvitation?> = arrayOfNulls(size)
        }
    }
}
