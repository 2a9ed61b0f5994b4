/*
 * Opens the web view screen with the given start arguments, storing them in the intent through the
 * provider's intent extractor and starting it with superStartActivity, with no result expected
 * back.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class WebViewLauncher(
    private val activity: ReservationActivity,
) : (WebViewActivity.StartArgs) -> Unit {

    override operator fun invoke(it: WebViewActivity.StartArgs) {
        val activityProvider = activity.activity
        // Only a call that finds the flag true and clears it starts the activity; while the flag
        // is false the request is dropped.
        if (activityProvider.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(activityProvider.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                activityProvider.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    it,
                    WebViewActivity.StartArgs::class,
                )
                activityProvider.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.reportStartFailure(e, activityProvider, true)
                // Reported as a start failure rather than a for-result failure, then rethrown to
                // the caller.
                throw e
            }
        }
        // Called even when the flag blocked the launch.
        ActivityFinisher.afterStartRequest(activityProvider)
    }
}
