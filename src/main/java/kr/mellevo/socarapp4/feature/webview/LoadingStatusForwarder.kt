/*
 * Passes each LoadingStatus it receives into the activity's view-model loading stream.
 */
package kr.mellevo.socarapp4.feature.webview

internal class LoadingStatusForwarder(
        private val activity: WebViewActivity
) : (WebViewClient.LoadingStatus) -> Unit {

    override fun invoke(status: WebViewClient.LoadingStatus) {
        activity.viewModel.loading.onNext(status)
    }
}
