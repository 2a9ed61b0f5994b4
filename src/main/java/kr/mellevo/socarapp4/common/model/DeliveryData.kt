/*
 * Pairs a Location with a GetAddressResult, and both are required when read from JSON.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult

@JsonClass(generateAdapter = true)
data class DeliveryData(
    val latLng: Location,
    val addressResult: GetAddressResult
)
