package kr.mellevo.protocol.server.log

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 서버 시간 조회 요청 파라미터입니다. 필드는 없습니다.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
class GetServerTimeParams() : Parcelable
