/*
 * Holds one required token string in a Parcelable data class that both Moshi and
 * kotlinx.serialization can encode.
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
data class ApproveCorpGroupInvitationParams(
    val token: String,
) : Parcelable
