/*
 * Web bridge handler for the ConcealPage action. execute wraps a WebBridgeTask built from this
 * action and the params in Single.fromCallable, so the task runs at subscription time. No
 * scheduler is applied here, so the task runs on whichever thread subscribes.
 */
package app.webbridge.handlers

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import app.webbridge.WebBridgeTask
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.ConcealPageParams
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.ConcealPageResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class ConcealPageBridge(
    serializer: Serializer,
    val setConcealPageInterval: (ConcealPageParams) -> Unit,
    initBlock: () -> Unit = {}
) : BaseWebBridgeAction<ConcealPageParams, ConcealPageResult>(
    action = "ConcealPage",
    initBlock = initBlock,
    paramClass = ConcealPageParams::class,
    resultClass = ConcealPageResult::class,
    serializer = serializer
), WebBridgeActionProvider {

    // Exposes only this action as its handler set.
    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(params: ConcealPageParams): Single<ConcealPageResult> {
        return Single.fromCallable(WebBridgeTask(5, this, params) as java.util.concurrent.Callable<ConcealPageResult>)
    }
}
