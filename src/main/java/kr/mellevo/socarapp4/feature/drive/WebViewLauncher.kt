/*
 * Opens the rental web view for a URL, guarded by a flag on the base activity so only the call
 * that flips it from true to false starts the screen.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import errors.ErrorReporter

class WebViewLauncher(
    private val activity: DriveStatusActivity
): (String) -> Unit {

    override fun invoke(url: String) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs.toRental(url)
        // start only while requests are enabled
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // Start arguments go under a key made of the StartArgs class name plus a fixed
                // suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is reported and rethrown, so the finisher below is skipped
                // and the flag stays false.
                ErrorReporter.onStartActivityFailed(e, baseActivity, true)
                throw e
            }
        }
        // Runs even when the flag blocked the start.
        ActivityFinisher.afterStartActivity(baseActivity)
    }
}
