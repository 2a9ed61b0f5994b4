/*
 * Opens the reservation details web page in a WebViewActivity, starting it from the filter sheet's
 * dialog fragment.
 */
package app.di.historyfilter

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenReservationDetailsAction(
    private val historyFilterBottomSheet: HistoryFilterBottomSheet
) : ((Unit) -> Unit) {
    override fun invoke(ignored: Unit) {
        historyFilterBottomSheet.run {
            // The activity is started from dialogFragment, so it launches from the sheet's host
            // rather than a context of its own.
            dialogFragment.startActivity(
                WebViewActivity::class.java,
                WebViewActivity.StartArgs(WebUrls.RESERVATION_DETAILS)
            ).asScene()
        }
    }
}
