package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * @property promotionBanner 프로모션 배너
 */
@Serializable()
@Parcelize()
@JsonClass(generateAdapter = true)
@KeepClassMembers()
public data class GetPromotionBannerResult(
    public val promotionBanner : PromotionBanner? = null,
) : Parcelable
