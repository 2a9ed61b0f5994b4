/*
 * Turns one bridge request into one response envelope. handleEnvelopeSerialized builds a request
 * envelope from the raw string, passes it to handleEnvelope, then serializes the resulting
 * envelope together with any error. handleEnvelope runs the action through the inherited
 * handleAction and swaps any failure for an error envelope that echoes the request's requestCode
 * and action, so each reply matches its request.
 */
package jsbridge

import app.fileops.logVerbose
import app.util.Serializer
import app.webbridge.WebBridgeActionProvider
import app.webbridge.WebBridgeTask
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.mobile.webbridge.WebBridgeEnvelope
import kr.mellevo.protocol.mobile.webbridge.WebBridgeErrorCode
import kr.mellevo.protocol.mobile.webbridge.WebBridgeErrorDTO
import kr.mellevo.webbridge.core.WebBridgeActionError
import kr.mellevo.webbridge.core.WebBridgeRouter
import kr.mellevo.webbridge.core.WebBridgeSerializationError
import kr.mellevo.webbridge.envelop.WebBridgeException
import kotlin.Pair
import rx.single.irrelevant
import rx.single.subscribeOnIo
import v4.WebBridgeSerialize

/**
 * The serializer is kept as a public property, while the other three arguments go straight to
 * WebBridgeRouter.
 */
open class EnvelopeBridge(
    val serializer: Serializer,
    requestInterface: String,
    responseMethod: String,
    suppliers: Set<WebBridgeActionProvider>,
) : WebBridgeRouter(requestInterface, responseMethod, suppliers) {

    /**
     * On success, the action's result becomes the body, and a null from getOrNull() yields an
     * envelope with no body. Errors raised by handleAction or by the map step never fail the
     * returned Single; they become error envelopes instead.
     */
    open fun handleEnvelope(requestEnvelope: WebBridgeEnvelope): Single<Pair<WebBridgeEnvelope, Throwable?>> {
        logVerbose("handleEnvelope() requestEnvelope.body?.value=${requestEnvelope.body?.value}", this)
        return handleAction(
            action = requestEnvelope.action,
            paramJson = requestEnvelope.body?.value
        ).map { resultJson ->
            Pair<WebBridgeEnvelope, Throwable?>(
                first = WebBridgeEnvelope(
                    requestCode = requestEnvelope.requestCode,
                    action = requestEnvelope.action,
                    body = resultJson.getOrNull()?.let { StringValue(it) }
                ),
                second = null,
            )
        }
            .onErrorResumeNext { error ->
                val responseEnvelope: WebBridgeEnvelope = when (error) {
                    is WebBridgeSerializationError.WebBridgeSerializationException -> error.toResponseEnvelope(requestEnvelope)
                    is WebBridgeSerializationError.WebBridgeDeserializationException -> error.toResponseEnvelope(requestEnvelope)
                    is WebBridgeActionError.ActionNotFound -> error.toResponseEnvelope(requestEnvelope)
                    is WebBridgeException -> error.toResponseEnvelope(requestEnvelope)
                    else -> {
                        // Any other throwable becomes UNKNOWN_ERROR, and a null message is sent as
                        // an empty string.
                        WebBridgeErrorDTO(
                            code = WebBridgeErrorCode.UNKNOWN_ERROR,
                            message = error.message.orEmpty(),
                        )
                            .let { errorDTO ->
                                WebBridgeEnvelope(
                                    requestCode = requestEnvelope.requestCode,
                                    action = requestEnvelope.action,
                                    error = errorDTO,
                                )
                            }
                    }
                }
                // The original throwable stays in the pair so callers still see the cause. For
                // example, requestCode 7 failing with ActionNotFound gives requestCode 7, the same
                // action, code UNKNOWN_ACTION, plus that exception.
                Single.just(Pair(responseEnvelope, error))
            }
            .subscribeOnIo()
    }

    open fun handleEnvelopeSerialized(requestEnvelopeSerialized: String): Single<Pair<String, Throwable?>> {
        logVerbose("handleEnvelopeSerialized() requestEnvelopeSerialized=${requestEnvelopeSerialized}", this)
        // The seed Single's value is ignored. A result from the first step that is not a
        // WebBridgeEnvelope throws ClassCastException. Failures in parsing, in the cast or in the
        // final serialization end the returned Single with an error rather than an envelope.
        return Singles.irrelevant()
            .flatMap { Single.fromCallable(WebBridgeTask(requestEnvelopeSerialized, this)).subscribeOnIo() }
            .flatMap { requestEnvelope -> handleEnvelope(requestEnvelope as WebBridgeEnvelope) }
            .flatMap { (resultEnvelope, error) ->
                Single.fromCallable(WebBridgeSerialize(resultEnvelope, this, error)).subscribeOnIo()
            }
    }
}
