/*
 * Holds a smart key token and its expireAt value, mapped to JSON by Moshi.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartKeySession(
    val smartKeyToken: String,
    val expireAt: Long
)
