/*
 * Opens the web view screen with the given args, but only while the activity's
 * isEnableRequestActivity flag is true. The flag is cleared atomically before the intent is built.
 * The args are then stored in the intent under a class-derived key through intentExtractor, and
 * the intent goes to superStartActivity.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName

class WebViewStartHandler(private val activity: ReservationActivity) : (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(args: WebViewActivity.StartArgs) {
        activity.activity.apply {
            // compareAndSet lets one caller through until something sets the flag back to true, so
            // a quick second call skips straight to ActivityFinisher.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(
                        context,
                        WebViewActivity::class.java
                    )
                    // Extras key: the args class name followed by a start-intent suffix
                    val startArgsClass = WebViewActivity.StartArgs::class
                    val qualifiedName = startArgsClass.qualifiedName
                    // The key falls back to jvmName only when qualifiedName is null.
                    intentExtractor.putToStartIntent(
                        intent,
                        (qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                        args,
                        WebViewActivity.StartArgs::class
                    )
                    superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing target activity is reported and rethrown, so ActivityFinisher is
                    // not reached on that path.
                    ErrorReporter.report(e, this, true)
                    throw e
                }
            }
            // Runs whether or not an intent was started, including when the flag was already
            // false.
            ActivityFinisher.handle(this)
        }
    }
}
