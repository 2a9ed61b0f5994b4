package kr.mellevo.protocol.mobile.webbridge.camera

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 이미지 resize 설정 결과
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
class SetResizeSpecResult : Parcelable
