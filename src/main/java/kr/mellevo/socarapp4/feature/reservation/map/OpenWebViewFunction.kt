/*
 * Handles a web view request from the map screen: it logs the URL through the car list view model,
 * then starts the web view activity with the same arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenWebViewFunction(
    private val activity: RentMapActivity,
) : (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(args: WebViewActivity.StartArgs) { activity.run {
        carListViewModel.logClickLocationAtCarList(args.url)
        activity.startActivity(args)
    } }
}
