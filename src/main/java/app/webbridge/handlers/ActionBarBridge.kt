/*
 * Web bridge handler for the ActionBar action. The base class uses the given serializer to decode
 * the request into ActionBarParams and to encode the ActionBarResult, while execute hands the
 * params straight to the injected onRequested callback.
 */
package app.webbridge.handlers

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class ActionBarBridge(
    serializer: Serializer,
    initBlock: () -> Unit = {},
    private val onRequested: (SetTitle: ActionBarParams) -> Single<ActionBarResult>
) : BaseWebBridgeAction<ActionBarParams, ActionBarResult>(
    action = "ActionBar",
    initBlock = initBlock,
    paramClass = ActionBarParams::class,
    resultClass = ActionBarResult::class,
    serializer = serializer
), WebBridgeActionProvider {

    // Exposes only this action as its one-element handler set.
    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(params: ActionBarParams): Single<ActionBarResult> {
        return onRequested(params)
    }
}
