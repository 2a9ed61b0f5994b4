/*
 * Groups an optional CorpGroup, Member and BusinessProfile, and can be encoded by kotlinx
 * serialization, by Moshi and through an Android Parcel. writeToParcel emits, for each property in
 * declaration order, an int flag (0 for null, 1 for present) followed by the nested object's own
 * parcel data. Creator reads the fields back in that same order, so the two methods must change
 * together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CorpGroupMember(
    val corpGroup: CorpGroup? = null,
    val member: Member? = null,
    val businessProfile: BusinessProfile? = null,
) : Parcelable {

    companion object {
        /**
         * Android finds the parcel creator through a static field named CREATOR; JvmField exposes
         * it as a real static field instead of a companion property.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroupMember> = Creator()
    }

    class Creator : Parcelable.Creator<CorpGroupMember> {
        /**
         * Each readInt consumes the presence flag written by writeToParcel; reading a nested
         * object when the flag was 0 would misalign every later read.
         */
        override fun createFromParcel(parcel: Parcel): CorpGroupMember {
            return CorpGroupMember(
                corpGroup = if (parcel.readInt() == 0) null else CorpGroup.CREATOR.createFromParcel(parcel),
                member = if (parcel.readInt() == 0) null else Member.CREATOR.createFromParcel(parcel),
                businessProfile = if (parcel.readInt() == 0) null else BusinessProfile.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * The array starts with every slot null; the caller fills it.
         */
        override fun newArray(size: Int): Array<CorpGroupMember?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is passed unchanged to each nested writeToParcel call.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (corpGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            corpGroup.writeToParcel(out, flags)
        }
        if (member == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            member.writeToParcel(out, flags)
        }
        if (businessProfile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            businessProfile.writeToParcel(out, flags)
        }
    }
}
