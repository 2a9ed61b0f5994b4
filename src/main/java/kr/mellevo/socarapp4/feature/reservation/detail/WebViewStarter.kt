/*
 * Starts WebViewActivity with the given start arguments from the reservation screen's host
 * activity, then finishes that activity. The isEnableRequestActivity flag lets only a call that
 * finds it true start the web view. Later calls skip the start but still finish the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kotlin.reflect.jvm.jvmName

class WebViewStarter(private val activity: ReservationActivity): (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(args: WebViewActivity.StartArgs) {
        with(activity.activity) {
            // compareAndSet atomically flips the flag from true to false, so a second call that
            // finds false starts nothing.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // The extras key is the args class name plus the <start-intent-args> suffix.
                    // It uses the qualified name and falls back to the JVM name when Kotlin gives
                    // none, as for local or anonymous classes.
                    intentExtractor.putToStartIntent(intent, (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", args, WebViewActivity.StartArgs::class)
                    superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The error is reported and then rethrown, so finish below is not reached in
                    // this case.
                    errors.ErrorReporter.report(e, this, true)
                    throw e
                }
            }
            // Runs whether or not the flag allowed the start.
            finish()
        }
    }
}
