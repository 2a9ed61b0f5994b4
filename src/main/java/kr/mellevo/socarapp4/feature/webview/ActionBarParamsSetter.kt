/*
 * Publishes the given action-bar params, wrapped in an Optional, to a client's requestedActionBar
 * stream each time it is invoked with that client.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams

class ActionBarParamsSetter(
    private val params: ActionBarParams,
) : (WebViewClient) -> Unit {
    override fun invoke(
        client: WebViewClient
    ) {
        client.requestedActionBar.onNext(params.asOptional())
    }
}
