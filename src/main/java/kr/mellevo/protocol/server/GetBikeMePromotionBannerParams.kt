/*
 * Declares GetBikeMePromotionBannerParams, a Parcelable type with no properties, serializable by
 * Moshi and kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
class GetBikeMePromotionBannerParams : Parcelable
