/*
 * Request parameters wrapping an optional group-member update, parcelable for Android IPC and
 * serializable through Moshi and kotlinx serialization. writeToParcel writes a presence flag
 * followed by the nested request, and Creator reads the flag back to decide whether to delegate to
 * the nested request's CREATOR, so both sides must keep the same order.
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
data class UpdateCorpGroupMemberParams(
    val corpGroupMember: UpdateCorpGroupMemberRequest? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<UpdateCorpGroupMemberParams> {

        override fun createFromParcel(parcel: Parcel): UpdateCorpGroupMemberParams = parcel.run {
            // A flag of 0 means null was written; any other value means the nested request's own
            // fields follow in the parcel.
            val corpGroupMember: UpdateCorpGroupMemberRequest? = if (readInt() != 0) {
                kr.mellevo.protocol.server.corp.UpdateCorpGroupMemberRequest.CREATOR.createFromParcel(this)
            } else {
                null
            }
            UpdateCorpGroupMemberParams(
                corpGroupMember = corpGroupMember,
            )
        }

        override fun newArray(size: Int): Array<UpdateCorpGroupMemberParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCorpGroupMemberParams> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            corpGroupMember.also {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
