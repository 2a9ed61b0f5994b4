/*
 * Holds an optional list of BannerAdWithOrder entries, null unless set.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOfBannerAdWithOrder(
    val bannerAds: List<BannerAdWithOrder>? = null
)
