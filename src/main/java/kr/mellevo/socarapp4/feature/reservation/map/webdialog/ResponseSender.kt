/*
 * Sends a bridge response envelope back to the page. Any exception paired with it is logged first,
 * but the JSON is still delivered through the WebBridge's sendResponse on the dialog's WebView.
 */
package kr.mellevo.socarapp4.feature.reservation.map.webdialog

import app.fileops.logVerbose
import app.recyclerview.animation.toastDebug

internal class ResponseSender(
    private val webBridge: BottomSheetWebDialogView.WebBridge,
    private val view: BottomSheetWebDialogView,
) : Function1<Pair<String, Throwable?>, Unit> {
    override fun invoke(pair: Pair<String, Throwable?>) {
        val (resultEnvelopeJson, exception) = pair
        if (exception != null) {
            view.logErrorFunctions.onError(exception)
        }
        "앱에서 웹으로 결과를 돌려줍니다.".toastDebug()
        "resultEnvelopeJson=$resultEnvelopeJson".logVerbose(webBridge)
        with(webBridge) { view.binding.webView.sendResponse(resultEnvelopeJson) }
    }
}
