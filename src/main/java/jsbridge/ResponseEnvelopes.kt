/*
 * Converts bridge failures into response envelopes that copy requestCode and action from the
 * request and carry an error instead of a body. The three error-class extensions each set a fixed
 * code and send an empty message when the exception's message is null, while WebBridgeException
 * supplies its own dto.
 */
package jsbridge

import kr.mellevo.protocol.mobile.webbridge.WebBridgeEnvelope
import kr.mellevo.protocol.mobile.webbridge.WebBridgeErrorCode
import kr.mellevo.protocol.mobile.webbridge.WebBridgeErrorDTO
import kr.mellevo.webbridge.core.WebBridgeActionError
import kr.mellevo.webbridge.core.WebBridgeSerializationError
import kr.mellevo.webbridge.envelop.WebBridgeException

/**
 * Reuses the exception's dto unchanged, so its code and message are whatever the thrower set.
 */
fun WebBridgeException.toResponseEnvelope(
    requestEnvelope: WebBridgeEnvelope
): WebBridgeEnvelope = WebBridgeEnvelope(
    requestCode = requestEnvelope.requestCode,
    action = requestEnvelope.action,
    error = dto,
)

/**
 * Serialization exceptions map to SERIALIZE_FAIL.
 */
fun WebBridgeSerializationError.WebBridgeSerializationException.toResponseEnvelope(
    requestEnvelope: WebBridgeEnvelope
): WebBridgeEnvelope = WebBridgeErrorDTO(
    code = WebBridgeErrorCode.SERIALIZE_FAIL,
    message = this.message.orEmpty(),
)
    .let { errorDTO ->
        WebBridgeEnvelope(
            requestCode = requestEnvelope.requestCode,
            action = requestEnvelope.action,
            error = errorDTO,
        )
    }

/**
 * Deserialization exceptions map to DESERIALIZE_FAIL.
 */
fun WebBridgeSerializationError.WebBridgeDeserializationException.toResponseEnvelope(
    requestEnvelope: WebBridgeEnvelope
): WebBridgeEnvelope = WebBridgeErrorDTO(
    code = WebBridgeErrorCode.DESERIALIZE_FAIL,
    message = this.message.orEmpty(),
)
    .let { errorDTO ->
        WebBridgeEnvelope(
            requestCode = requestEnvelope.requestCode,
            action = requestEnvelope.action,
            error = errorDTO,
        )
    }

/**
 * ActionNotFound maps to UNKNOWN_ACTION and keeps the exception's message.
 */
fun WebBridgeActionError.ActionNotFound.toResponseEnvelope(
    requestEnvelope: WebBridgeEnvelope
): WebBridgeEnvelope = WebBridgeErrorDTO(
    code = WebBridgeErrorCode.UNKNOWN_ACTION,
    message = this.message.orEmpty(),
)
    .let {
        WebBridgeEnvelope(
            requestCode = requestEnvelope.requestCode,
            action = requestEnvelope.action,
            error = it,
        )
    }
