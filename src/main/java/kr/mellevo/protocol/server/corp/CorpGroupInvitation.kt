package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * Serialized both as JSON through the generated adapter and as a Parcelable, so field names and
 * types must stay in step with both.
 */
@Parcelize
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
) : Parcelable
