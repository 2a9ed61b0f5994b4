/*
 * Opens the web view screen with the given start arguments, and then finishes the host activity.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kotlin.reflect.jvm.jvmName
import errors.ErrorReporter

class WebViewLauncher(private val activity: RentMapActivity) : (WebViewActivity.StartArgs) -> Unit {

    override fun invoke(startArgs: WebViewActivity.StartArgs) {
        val host = activity.activity
        // Only a call that finds the flag true and clears it starts an activity. Later calls do
        // nothing here until other code sets the flag back to true.
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The extra key is the qualified class name, or the JVM name when the qualified
                // name is null, with "<start-intent-args>" appended to it.
                val key = (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>"
                host.intentExtractor.putToStartIntent(intent, key, startArgs, WebViewActivity.StartArgs::class)
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, host, true)
                // The failure is reported first and then rethrown, so the finish call below is
                // skipped on this path.
                throw (e)
            }
        }
        // This runs whether or not an activity was started, so a call made while the flag is false
        // still finishes the host.
        ActivityFinisher.finish(host)
    }
}
