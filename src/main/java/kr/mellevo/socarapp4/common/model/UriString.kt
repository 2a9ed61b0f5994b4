/*
 * Holds URI text for JSON and parses it into an Android Uri only when toUri is called.
 */
package kr.mellevo.socarapp4.common.model

import android.net.Uri

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UriString(
    val uriString: String
) {
    fun toUri(): Uri = Uri.parse(uriString)
}
