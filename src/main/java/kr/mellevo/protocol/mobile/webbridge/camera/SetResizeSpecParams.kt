package kr.mellevo.protocol.mobile.webbridge.camera

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 이미지 resize 설정
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class SetResizeSpecParams(
    /**
     * 이미지 크기
     */
    val resizeSpec: ResizeSpec? = null,
) : Parcelable
