/*
 * Web bridge handler for the AnalyticsLog action. The base class decodes the params, and execute
 * runs a WebBridgeTask built from those params and this action, subscribed through subscribeOnIo.
 * The nested builder converts the params' map into a BridgeParams instance.
 */
package app.webbridge.handlers

import app.bridge.params.BridgeParams
import app.fileops.EventLogger
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import app.webbridge.WebBridgeTask
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.log.AnalyticsLogParams
import kr.mellevo.protocol.mobile.webbridge.log.AnalyticsLogResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction
import rx.single.subscribeOnIo

class AnalyticsLogBridge(
    serializer: Serializer,
    val logger: EventLogger,
    initBlock: () -> Unit = {}
) :
    BaseWebBridgeAction<AnalyticsLogParams, AnalyticsLogResult>(
        action = "AnalyticsLog",
        initBlock = initBlock,
        paramClass = AnalyticsLogParams::class,
        resultClass = AnalyticsLogResult::class,
        serializer = serializer
    ), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(params: AnalyticsLogParams): Single<AnalyticsLogResult> {
        // fromCallable defers the task until subscription and turns a thrown exception into an
        // error signal instead of throwing from execute.
        return Single.fromCallable(WebBridgeTask(4, params, this) as java.util.concurrent.Callable<AnalyticsLogResult>)
        .subscribeOnIo()
    }

    class AnalyticsParamsBuilder: BridgeParams() {
        companion object {
            /**
             * Returns null for an empty params map; otherwise it copies every key-value entry into
             * a new builder, e.g. {screen=home} becomes a builder holding screen=home.
             */
            fun fromAnalyticsLogParams(params: AnalyticsLogParams): AnalyticsParamsBuilder? {
                return params.params
                    .takeIf { it.isNotEmpty() }
                    ?.map {
                        it.key to it.value
                    }
                    ?.let { AnalyticsParamsBuilder().apply { putAll(it) } }
            }
        }
    }
}
