/*
 * Holds the resource ids and an optional url for one requirement notice, with Moshi generating its
 * JSON adapter.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import com.squareup.moshi.JsonClass
import mellevo.Mellevo.R
import app.uri.emptyString

@JsonClass(generateAdapter = true)
data class RequirementNoticeItemModel(
    val iconResId: Int,
    val titleResId: Int,
    val messageResId: Int,
    val moreTextResId: Int = R.string.common_empty_message,
    val url: String = emptyString()
)
