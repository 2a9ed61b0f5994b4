/*
 * Cloud Vision request body, with image requests serialized under the JSON key "requests".
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloudVisionRequest(
    @Json(name = "requests") val imageRequest: List<ImageRequest>,
)
