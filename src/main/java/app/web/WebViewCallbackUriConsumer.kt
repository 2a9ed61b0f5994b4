package app.web

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/**
 * Forwards each callback URI, present or empty, to the view model's callbackUri stream so an empty
 * value also reaches subscribers.
 */
class WebViewCallbackUriConsumer(private val activity: WebViewActivity) : (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) {
        activity.viewModel.callbackUri.onNext(optional)
    }
}
