/*
 * Starts WebViewActivity on the expected-credit FAQ URL from the reservation screen's host. An
 * atomic compare-and-set on the host's request flag lets only one caller start the screen while
 * the flag is true, and clears it. The start arguments are stored in the intent under a key
 * derived from the StartArgs class name.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls
import errors.ErrorReporter
import gt.ActivityFinisher

class FaqWebViewOpener(private val activity: ReservationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val host = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.EXPECTED_CREDIT_FAQ_URL)
        // Start only while activity requests are enabled.
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, WebViewActivity::class.java)
                val intentExtractor = host.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                val qualifiedName = argsClass.qualifiedName
                intentExtractor.putToStartIntent(
                    intent,
                    (qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is reported first and then rethrown, so the caller still sees it.
                ErrorReporter.onStartActivityFailed(e, host, true)
                throw e
            }
        }
        // Runs whether or not the start was attempted, but is skipped when the exception above
        // propagates.
        ActivityFinisher.afterStartRequest(host)
    }
}
