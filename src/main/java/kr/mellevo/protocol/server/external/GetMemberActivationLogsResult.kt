package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 요청한 회원 활성화 로그 목록을 가지고 있습니다.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetMemberActivationLogsResult(
    val memberActivationLogs: List<MemberActivationLog> = emptyList(),
) : Parcelable
