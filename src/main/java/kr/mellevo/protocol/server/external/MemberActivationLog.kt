/*
 * Holds one member activation log entry: a member id, a state type that defaults to WITHDRAWAL,
 * and a Long value, serializable through kotlinx, Moshi and Parcelable.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class MemberActivationLog(
    val memberId: Int,
    val memberActivationLogStateType: MemberActivationStateType = MemberActivationStateType.WITHDRAWAL,
    val memberActivationLogStateAt: Long,
) : Parcelable
