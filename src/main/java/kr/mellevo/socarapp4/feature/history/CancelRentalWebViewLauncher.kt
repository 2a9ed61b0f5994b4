/*
 * When invoked, opens the cancel page for one rental: it builds the cancel URL from the rental's
 * id, wraps it in web-view start arguments, starts it through the history screen's cancel
 * launcher, then calls ActivityFinisher.afterLaunch.
 */
package kr.mellevo.socarapp4.feature.history

import kotlin.jvm.internal.Lambda
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls
import gt.ActivityFinisher

class CancelRentalWebViewLauncher(
    val historyActivity: HistoryActivity,
    val rentalCompact: CarRentalCompact,
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val activity = historyActivity.activity
        val args = WebViewActivity.StartArgs(WebUrls.toRentalCancelUrl(rentalCompact.id))
        val launcher = historyActivity.cancelLauncher
        // The history screen stays, so the launcher's result reloads its lists.
        activity.startActivityForResult(launcher, args)
        ActivityFinisher.afterLaunch(activity)
    }
}
