/*
 * Carries a request to change a member's corporate group, with an optional replacement group id,
 * an optional admin flag and a list of ids, and travels as JSON or through an Android Parcel. The
 * Parcel form is written by hand, so writeToParcel and CREATOR must keep the same field order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class UpdateCorpGroupMemberRequest(
    val memberId: String,

    val corpGroupId: String,

    val updateCorpGroupId: StringValue? = null,

    val hasAdminRole: BoolValue? = null,

    val listCarCugIds: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(corpGroupId)
        // A 0 or 1 marker comes before each optional field so the reader knows whether a nested
        // value follows, and the nested value then writes itself through its own writeToParcel.
        if (updateCorpGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            updateCorpGroupId.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (hasAdminRole == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hasAdminRole.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The size is written before the items so the reader can rebuild the list: two ids write 2
        // and then the two strings.
        dest.writeInt(listCarCugIds.size)
        for (item in listCarCugIds) {
            dest.writeString(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCorpGroupMemberRequest> = object : Parcelable.Creator<UpdateCorpGroupMemberRequest> {
            // Reads in exactly the write order, and each marker int decides whether the matching
            // CREATOR reads a nested value.
            override fun createFromParcel(parcel: Parcel): UpdateCorpGroupMemberRequest = UpdateCorpGroupMemberRequest(
                memberId = parcel.readString()!!,
                corpGroupId = parcel.readString()!!,
                updateCorpGroupId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                hasAdminRole = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
                listCarCugIds = List(parcel.readInt()) { parcel.readString()!! },
            )

            override fun newArray(size: Int): Array<UpdateCorpGroupMemberRequest?> = arrayOfNulls(size)
        }
    }
}
