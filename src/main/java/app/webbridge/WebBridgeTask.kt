/*
 * Groups several bridge steps behind one Callable, reading owner and arg through casts fixed by
 * caseId. Case 0 looks up a router handler, cases 1 and 2 convert params and results through the
 * action's serializer, case 3 parses a request envelope, and the rest run the analytics, conceal,
 * ping and permission handlers. The order of owner and arg changes between cases: cases 4, 6 and
 * the else branch take params as owner, while case 5 takes the bridge as owner. If caseId does not
 * match the argument types, the casts throw ClassCastException.
 */
package app.webbridge

import app.webbridge.handlers.AnalyticsLogBridge
import app.webbridge.handlers.ConcealPageBridge
import bridgehandlers.PingBridge
import bridgehandlers.RequestPermissionsBridge
import app.webbridge.handlers.isAndroidPermission
import app.webbridge.handlers.toAndroidPermission
import jsbridge.EnvelopeBridge
import java.util.concurrent.Callable
import kr.mellevo.protocol.mobile.webbridge.PingParams
import kr.mellevo.protocol.mobile.webbridge.PingResult
import kr.mellevo.protocol.mobile.webbridge.WebBridgeEnvelope
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.ConcealPageParams
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.ConcealPageResult
import kr.mellevo.protocol.mobile.webbridge.log.AnalyticsLogParams
import kr.mellevo.protocol.mobile.webbridge.log.AnalyticsLogResult
import kr.mellevo.protocol.mobile.webbridge.permission.RequestPermissionsParams
import kr.mellevo.webbridge.core.BaseWebBridgeAction
import kr.mellevo.webbridge.core.WebBridgeActionError
import kr.mellevo.webbridge.core.WebBridgeRouter
import kr.mellevo.webbridge.core.WebBridgeSerializationError
import app.fileops.logVerbose
import webbridge.fromSerialized

/**
 * Callable shared by several web bridge steps; [caseId] selects the step to run.
 */
class WebBridgeTask(
    val caseId: Int,
    val owner: Any?,
    val arg: Any?
) : Callable<Any?> {

    /**
     * Fixes caseId at 3, so the envelope bridge becomes owner and the serialized envelope becomes
     * arg.
     */
    constructor(requestEnvelopeSerialized: String, envelopeBridge: EnvelopeBridge) :
        this(3, envelopeBridge, requestEnvelopeSerialized)

    override fun call(): Any? {
        return when (caseId) {
            0 -> {
                val router = owner as WebBridgeRouter
                val action = arg as String
                // An unknown action throws ActionNotFound instead of yielding null.
                router.handlersByAction[action] ?: throw WebBridgeActionError.ActionNotFound(action)
            }

            1 -> {
                val bridgeAction = owner as BaseWebBridgeAction<*, *>
                val paramJson = arg as String
                try {
                    bridgeAction.serializer.deserialize(paramJson, bridgeAction.paramClass.java)
                        ?: throw WebBridgeSerializationError.WebBridgeDeserializationException(
                            NullPointerException("Null For ${bridgeAction.paramClass.java}")
                        )
                } catch (e: Exception) {
                    // Any failure, whether thrown by the serializer or caused by a null result,
                    // surfaces as WebBridgeDeserializationException.
                    throw WebBridgeSerializationError.WebBridgeDeserializationException(e)
                }
            }

            2 -> {
                val bridgeAction = owner as BaseWebBridgeAction<*, *>
                val result = arg as Any
                try {
                    bridgeAction.serializer.serialize(result, bridgeAction.resultClass.java)
                        ?: throw WebBridgeSerializationError.WebBridgeSerializationException(
                            NullPointerException("Null For ${bridgeAction.resultClass.java}")
                        )
                } catch (e: Exception) {
                    // Serialization failures and null output surface as
                    // WebBridgeSerializationException.
                    throw WebBridgeSerializationError.WebBridgeSerializationException(e)
                }
            }

            3 ->
                WebBridgeEnvelope.fromSerialized(arg as String, (owner as EnvelopeBridge).serializer)

            4 -> {
                val param = owner as AnalyticsLogParams
                val bridge = arg as AnalyticsLogBridge
                logVerbose("execute() param.event=${param.event}", bridge)
                bridge.logger.logEvent(
                    param.event,
                    AnalyticsLogBridge.AnalyticsParamsBuilder.fromAnalyticsLogParams(param)
                )
                // The empty result only acknowledges that the event was logged.
                AnalyticsLogResult()
            }

            5 -> {
                val bridge = owner as ConcealPageBridge
                val param = arg as ConcealPageParams
                // The interval callback gets the params unchanged, and the returned result carries
                // no data.
                bridge.setConcealPageInterval.invoke(param)
                ConcealPageResult()
            }

            6 -> {
                val param = owner as PingParams
                val bridge = arg as PingBridge
                logVerbose("execute() param.message=${param.message}", bridge)
                // The result echoes the incoming message back to the page.
                PingResult(param.message)
            }

            else -> {
                // This branch runs for any caseId outside 0 to 6.
                val param = owner as RequestPermissionsParams
                val bridge = arg as RequestPermissionsBridge
                val androidPermissions = param.requestPermissions
                    .filter { it.isAndroidPermission() }
                    .flatMap { it.toAndroidPermission() ?: emptyList() }
                bridge.onRequestPermissions.invoke(androidPermissions)
                // Returns the result object the bridge already holds rather than building a new
                // one.
                bridge.result
            }
        }
    }
}
