/*
 * Carries counts of succeeded and failed invitation uploads plus the failed entries, empty by
 * default, in a form that can be parcelled or serialized.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class UploadCorpGroupInvitationResult(
    val succeededCount: Int,
    val failedCount: Int,
    val listFailedInvitations: List<FailedInvitation> = emptyList(),
) : Parcelable
