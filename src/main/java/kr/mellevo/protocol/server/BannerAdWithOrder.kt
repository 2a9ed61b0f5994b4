/*
 * Carries a banner ad's id, image URL, link, optional texts and integer order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerAdWithOrder(
    val id: String,
    val imageUrl: String,
    val link: String,
    val texts: List<BannerText>? = null,
    val order: Int
)
