package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * `createBizAccessToken` 함수의 응답
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class CreateBizAccessTokenResult(
    val bizAccessToken: String,
) : Parcelable
