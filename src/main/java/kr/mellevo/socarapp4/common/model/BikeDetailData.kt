/*
 * Carries one bike's details as five required strings, plus nullable pricing and image URLs that
 * default to null; Moshi generates its JSON adapter.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.bike.v1.GetBikeResult

@JsonClass(generateAdapter = true)
data class BikeDetailData(
    val id: String,
    val serialNumber: String,
    val model: String,
    val leftover: String,
    val availableMileage: String,
    val pricing: GetBikeResult.BikePricing? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
)
