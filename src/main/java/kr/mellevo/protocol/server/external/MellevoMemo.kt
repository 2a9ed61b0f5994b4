package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

/**
 * @property infoType 메모 유형
 * @property infoKey 메모 유형에 따른 키 값
 * @property memo 메모 메세지
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class MellevoMemo(
    val infoType: String,
    val infoKey: String,
    val memo: String,
) : Parcelable
