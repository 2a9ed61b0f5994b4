/*
 * Result of a member lookup that can be serialized through kotlinx.serialization, Moshi and
 * Parcelable; member defaults to null when absent.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetMemberResult(
    val member: Member? = null,
) : Parcelable
