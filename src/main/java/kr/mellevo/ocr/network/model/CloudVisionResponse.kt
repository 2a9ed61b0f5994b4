/*
 * Cloud Vision reply body: the list under "responses", empty when the JSON omits it.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloudVisionResponse(
    @Json(name = "responses") val imageResponse: List<ImageResponse> = listOf(),
)
