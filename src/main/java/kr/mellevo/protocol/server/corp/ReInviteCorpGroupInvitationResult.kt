/*
 * Represents the empty result of a re-invite call. It has no fields, and its parcel form is a
 * single int, so writing and reading stay in step.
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
class ReInviteCorpGroupInvitationResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant 1 carries no data. createFromParcel reads and discards it, so both sides
        // must keep exactly this one int.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReInviteCorpGroupInvitationResult> = object : Parcelable.Creator<ReInviteCorpGroupInvitationResult> {

            override fun createFromParcel(parcel: Parcel): ReInviteCorpGroupInvitationResult {
                parcel.readInt()
                return ReInviteCorpGroupInvitationResult()
            }

            override fun newArray(size: Int): Array<ReInviteCorpGroupInvitationResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
