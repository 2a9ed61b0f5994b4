/*
 * Cloud Vision image entry holding a required content string with no default.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(val content: String)
