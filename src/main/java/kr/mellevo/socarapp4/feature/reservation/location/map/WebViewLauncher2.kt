/*
 * Opens WebViewActivity with a given string from the location map screen. A compareAndSet guard
 * lets only one activity request through at a time. The string is wrapped in StartArgs and stored
 * in the intent under a key derived from the class name, and the launch then goes through
 * superStartActivity.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class WebViewLauncher2(private val activity: LocationMapActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        val baseActivity = activity.activity
        val args: WebViewActivity.StartArgs = WebViewActivity.StartArgs(s)
        // Only one activity request may be in flight at a time
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The key is the qualified class name, or the JVM name when there is none, plus a
                // fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The missing-activity error is reported first, then rethrown to the caller.
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        // This runs whether or not the guard let the request through.
        ActivityFinisher.afterRequest(baseActivity)
    }
}
