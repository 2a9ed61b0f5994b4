/*
 * Wraps a list of SplashContent items, empty by default, for Moshi JSON conversion.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashContentCache(
    val contents: List<SplashContent> = emptyList()
) {
    companion object
}
