package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

/**
 * @param[interval] 회원의 활성 구간을 찾을 기간
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetMemberActivationLogsParams(
    val interval: Interval? = null,
) : Parcelable
