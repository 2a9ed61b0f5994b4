package kr.mellevo.protocol.server

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOfBannerAdWithOrder(
    val bannerAds: List<BannerAdWithOrder>? = null
)
