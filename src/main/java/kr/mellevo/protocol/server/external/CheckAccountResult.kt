package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * @property isVaild 계정의 유효성 여부
 * @property member 회원 정보
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckAccountResult(
        val isVaild: Boolean,
        val member: Member? = null
) : Parcelable
