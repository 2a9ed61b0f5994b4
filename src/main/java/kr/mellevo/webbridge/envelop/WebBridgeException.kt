/*
 * Exception that carries a web bridge error DTO. The secondary constructor builds the DTO from a
 * code, a message defaulting to emptyString() and an extra map defaulting to empty. As a data
 * class, two instances are equal when their DTOs are equal.
 */
package kr.mellevo.webbridge.envelop

import kr.mellevo.protocol.mobile.webbridge.WebBridgeErrorCode
import kr.mellevo.protocol.mobile.webbridge.WebBridgeErrorDTO
import app.uri.emptyString

data class WebBridgeException(val dto: WebBridgeErrorDTO) : Exception() {

    constructor(
        code: WebBridgeErrorCode,
        message: String = emptyString(),
        extra: Map<String, String> = mapOf(),
    ) : this(dto = WebBridgeErrorDTO(code, message, extra))
}
