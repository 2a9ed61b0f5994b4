package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

/**
 * @param isUnusedUser 미사용자
 * @param isVisible    튜토리얼 노출 여부
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
data class GetTutorialResult(
    val isUnusedUser: Boolean,
    val isVisible: Boolean,
) : Parcelable
