/*
 * Response holding an optional TextAnnotation, which defaults to null.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
  val fullTextAnnotation: TextAnnotation? = null
)
