/*
 * Converts web bridge envelopes to and from strings through a Serializer. Every failure is wrapped
 * in a web bridge serialization or deserialization exception.
 */
package webbridge

import app.util.Serializer
import kr.mellevo.protocol.mobile.webbridge.WebBridgeEnvelope
import kr.mellevo.webbridge.core.WebBridgeSerializationError

fun WebBridgeEnvelope.toSerialized(
    serializer: Serializer,
): String {
    return try {
        // A NullPointerException is caught here, including one raised by !! on a null result, and
        // is replaced by one whose message holds the envelope's string form. Other exceptions are
        // wrapped as they are.
        serializer.serialize(this, WebBridgeEnvelope::class.java)!!
    } catch (err: NullPointerException) {
        throw WebBridgeSerializationError.WebBridgeSerializationException(NullPointerException("Null for '$this'."))
    } catch (err: Exception) {
        throw WebBridgeSerializationError.WebBridgeSerializationException(err)
    }
}

fun WebBridgeEnvelope.Companion.fromSerialized(
    json: String,
    serializer: Serializer,
): WebBridgeEnvelope {
    return try {
        serializer.deserialize(json, WebBridgeEnvelope::class.java)!!
    } catch (err: NullPointerException) {
        // The message holds the raw JSON input instead of the original exception.
        throw WebBridgeSerializationError.WebBridgeDeserializationException(NullPointerException("Null for '$json'."))
    } catch (err: Exception) {
        throw WebBridgeSerializationError.WebBridgeDeserializationException(err)
    }
}
