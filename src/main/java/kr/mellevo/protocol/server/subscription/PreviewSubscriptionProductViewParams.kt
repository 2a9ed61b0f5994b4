/*
 * Carries a product id and a promotion type that defaults to the first declared PromotionType
 * constant, and can be parcelled or serialized by Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.PromotionType

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class PreviewSubscriptionProductViewParams(
    val productId: String,
    val type: PromotionType = PromotionType.values()[0],
) : Parcelable
