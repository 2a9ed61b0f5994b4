/*
 * Wraps an optional CorpGroupMember that defaults to null, in a Parcelable data class that Moshi
 * and kotlinx.serialization can encode.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class ApproveCorpGroupInvitationResult(
    val corpGroupMember: CorpGroupMember? = null,
) : Parcelable
