/*
 * Request body with an image and features, defaulting to one Feature().
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageRequest(
  val image: Image,
  val features: List<Feature> = listOf(Feature()),
)
