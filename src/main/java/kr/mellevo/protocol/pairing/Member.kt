/*
 * Holds a member's id, name and optional profile image value, and writes itself to a Parcel by
 * hand. writeToParcel and CREATOR must keep the same order: id, then name, then a 0/1 presence
 * flag, and then the StringValue's own data only when the flag is 1.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Member(val id: String, val name: String, val profileImageUrl: StringValue? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        if (profileImageUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profileImageUrl.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {
            // Reads in the order writeToParcel wrote; a null id or name string throws through !!,
            // and flag 0 yields a null profileImageUrl without reading further.
            override fun createFromParcel(parcel: Parcel): Member = Member(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                profileImageUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
        }
    }
}
