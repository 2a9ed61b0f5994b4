/*
 * Holds a single required, non-null text string.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextAnnotation(
  val text: String,
)
