/*
 * Carries the state of one return location upload for a rental: whether an address type is
 * required, the chosen type, the image URIs and the memo. Every field except rentalId has a
 * default.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

import app.uri.emptyString
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.common.model.UriString

@JsonClass(generateAdapter = true)
data class ReturnLocationTask(
    val rentalId: String,
    val requireAddressType: Boolean = true,
    val addressType: AddressType? = null,
    val images: List<UriString> = emptyList(),
    val memo: String = emptyString()
)
