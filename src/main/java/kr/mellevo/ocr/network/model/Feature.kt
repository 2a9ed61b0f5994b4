/*
 * Requested Cloud Vision feature type, TEXT_DETECTION unless another is given.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(val type: String = "TEXT_DETECTION")
