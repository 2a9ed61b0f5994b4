/*
 * Forwards a bridge request to conceal the page, passing its type and interval unchanged to the
 * view model.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.protocol.mobile.webbridge.feature.conceal.ConcealPageParams

class ConcealPageSetter(
    private val activity: WebViewActivity,
) : (ConcealPageParams) -> Unit {
    override fun invoke(
        params: ConcealPageParams
    ) {
        activity.viewModel.setConcealPage(params.type, params.interval)
    }
}
