/*
 * Response wrapper holding the fetched Member, or null. Moshi, kotlinx.serialization and
 * Parcelable can each carry it.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetMemberResult(
    val member: Member? = null
) : Parcelable
