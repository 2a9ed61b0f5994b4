package kr.mellevo.socarapp4.feature.history

import kotlin.jvm.internal.Lambda
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

/**
 * Invoked with Unit to open the rental-cancel web page for this rental's id, using the activity's
 * cancel launcher.
 */
class CancelRentalWebViewLauncher(
    val historyActivity: HistoryActivity,
    val rentalCompact: CarRentalCompact,
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val activity = historyActivity.activity
        val args = WebViewActivity.StartArgs(WebUrls.toRentalCancelUrl(rentalCompact.id))
        val launcher = historyActivity.cancelLauncher
        // The start goes out before finish(), so the launch request is made while the activity is
        // still live.
        activity.startActivityForResult(launcher, args)
        activity.finish()
    }
}
