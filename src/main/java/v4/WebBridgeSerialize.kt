package v4

import java.util.concurrent.Callable
import jsbridge.EnvelopeBridge
import kr.mellevo.protocol.mobile.webbridge.WebBridgeEnvelope
import webbridge.toSerialized

/**
 * The last step of EnvelopeBridge.handleEnvelopeSerialized: the response envelope serialized with
 * the bridge's serializer, paired with the error that produced it (null on success).
 */
class WebBridgeSerialize(
    private val envelope: WebBridgeEnvelope,
    private val bridge: EnvelopeBridge,
    private val error: Throwable?,
) : Callable<Pair<String, Throwable?>> {
    override fun call(): Pair<String, Throwable?> = envelope.toSerialized(bridge.serializer) to error
}
