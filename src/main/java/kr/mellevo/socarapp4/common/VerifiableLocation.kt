/*
 * Holds a nullable location with accuracy, provider name, elapsed milliseconds and a mock flag.
 */
package kr.mellevo.socarapp4.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiableLocation(
    val latLng: kr.mellevo.protocol.Location?,
    val accuracy: Float,
    val provider: String,
    val elapsedMillis: Long,
    val isFromMockProvider: Boolean
)
