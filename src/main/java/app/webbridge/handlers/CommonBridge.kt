package app.webbridge.handlers

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.PingParams
import kr.mellevo.protocol.mobile.webbridge.PingResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

/**
 * The bridge's common actions, as the web view's bridge lists them: "Ping" answers with the page's
 * own message (as WebBridgeTask's ping case does).
 */
class CommonBridge(
    serializer: Serializer,
    initBlock: () -> Unit = {}
) : BaseWebBridgeAction<PingParams, PingResult>(
    "Ping",
    initBlock,
    PingParams::class,
    PingResult::class,
    serializer
), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(param: PingParams): Single<PingResult> = Single.fromCallable { PingResult(param.message) }
}
