package kr.mellevo.protocol.server.log

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int64Value

import proguard.annotation.KeepClassMembers

/**
 * 서버 시간 정보입니다.
 *
 * @param serverTimeMs 서버 시간입니다. (단위: ms)
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetServerTimeResult(
    val serverTimeMs: Int64Value? = null
) : Parcelable
