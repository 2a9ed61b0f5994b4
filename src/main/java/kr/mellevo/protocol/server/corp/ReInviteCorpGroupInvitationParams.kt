/*
 * Carries the two optional identifiers of a re-invite request, a corp id or an invitation id, and
 * also exposes them as a single Id value. The same two strings travel through Moshi JSON, kotlinx
 * serialization and Android Parcel. Parcel writes and reads them in corpId-then-invitationId
 * order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ReInviteCorpGroupInvitationParams(
    val corpId: String? = null,
    val invitationId: String? = null,
) : Parcelable {

    // Whichever identifier is set, corpId taking precedence
    @Transient
    val id: Id? = corpId?.let { Id.CorpId(it) }
        ?: invitationId?.let { Id.InvitationId(it) }

    /**
     * Builds from an Id by filling only the field that matches its subtype. A null id leaves both
     * fields null, and CorpId("c1") gives corpId "c1" with invitationId null.
     */
    constructor(id: Id? = null) : this(
        corpId = (id as? Id.CorpId)?.corpId,
        invitationId = (id as? Id.InvitationId)?.invitationId
    )

    /**
     * Each subtype holds one identifier and answers null for the other, so callers can read either
     * property on any Id without checking its subtype.
     */
    sealed class Id {
        open val corpId: String? get() = (this as? CorpId)?.corpId
        open val invitationId: String? get() = (this as? InvitationId)?.invitationId

        class CorpId(override val corpId: String = "") : Id() {
            override val invitationId: Nothing? = null
        }

        class InvitationId(override val invitationId: String = "") : Id() {
            override val corpId: Nothing? = null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel, because Parcel values are read
     * back by position and not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(corpId)
        out.writeString(invitationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReInviteCorpGroupInvitationParams> = object : Parcelable.Creator<ReInviteCorpGroupInvitationParams> {

            override fun createFromParcel(parcel: Parcel): ReInviteCorpGroupInvitationParams = ReInviteCorpGroupInvitationParams(
                corpId = parcel.readString(),
                invitationId = parcel.readString()
            )

            override fun newArray(size: Int): Array<ReInviteCorpGroupInvitationParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
