/*
 * Logs a click analytics event for the parking-fee help link, then starts WebViewActivity on the
 * delivery parking-fee URL and finishes the host activity. The URL travels inside StartArgs, which
 * is stored in the intent under a key built from the StartArgs class name. The host's
 * isEnableRequestActivity flag decides whether the launch is attempted.
 */
package app.rentdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.Function1

class OpenWebViewAction(private val activity: RentDetailActivity): Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        AnalyticsEvent.Click(button = "question_button",
                             screen = "vroom_start_address_confirm",
                             sec2 = "about_vroom_2",
                             url = WebUrls.DELIVERY_PARKING_FEE)
            .logAnalytics()
        val hostActivity = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.DELIVERY_PARKING_FEE)
        // Only one activity request may be in flight at a time
        if (hostActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(hostActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                hostActivity.intentExtractor.putToStartIntent(intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", args,
                    WebViewActivity.StartArgs::class)
                hostActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A failed launch is reported and then rethrown, so ActivityFinisher.finish below
                // does not run on that path.
                ErrorReporter.report(e, hostActivity, true)
                throw e
            }
        }
        ActivityFinisher.finish(hostActivity)
    }
}
