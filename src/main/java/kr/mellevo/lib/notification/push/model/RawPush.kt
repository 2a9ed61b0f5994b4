/*
 * Holds a push payload: a required string map and an optional Long time.
 */
package kr.mellevo.lib.notification.push.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawPush(
    val data: Map<String, String>,
    val time: Long?
)
