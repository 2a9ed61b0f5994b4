/*
 * Describes one splash item by type, source URL and duration, with -1 defined as UNUSED_DURATION.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.JsonClass
import splash.SplashContentType

@JsonClass(generateAdapter = true)
data class SplashContent(
    val type: SplashContentType,
    val sourceUrl: String,
    val duration: Long
) {
    companion object {
        const val UNUSED_DURATION = -1L
    }
}
