/*
 * Holds an optional car list banner, read and written as one JSON object.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.marketing.ads.CarListBanner

@JsonClass(generateAdapter = true)
data class CarListBannerAd(val bannerAd: CarListBanner?)
