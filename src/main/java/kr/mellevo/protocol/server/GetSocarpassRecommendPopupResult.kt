/*
 * Immutable parcelable value holding a popup's title, deep link and visibility flag, readable by
 * Moshi and kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetSocarpassRecommendPopupResult(
    val title: String,
    val deepLink: String,
    val isShow: Boolean,
) : Parcelable
