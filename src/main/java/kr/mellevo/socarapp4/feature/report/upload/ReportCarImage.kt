/*
 * Pairs an image's content URI with a type string, read and written as JSON.
 */
package kr.mellevo.socarapp4.feature.report.upload

import com.squareup.moshi.JsonClass
import kr.mellevo.socarapp4.common.model.UriString

@JsonClass(generateAdapter = true)
data class ReportCarImage(
    val contentUri: UriString,
    val type: String,
)
