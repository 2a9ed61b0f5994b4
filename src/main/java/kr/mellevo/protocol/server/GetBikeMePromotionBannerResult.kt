/*
 * Wraps an optional PromotionBanner, defaulting to null, in a data class that Moshi, kotlinx
 * serialization and Android parceling can all handle.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetBikeMePromotionBannerResult(
    val promotionBanner: PromotionBanner? = null
) : Parcelable
