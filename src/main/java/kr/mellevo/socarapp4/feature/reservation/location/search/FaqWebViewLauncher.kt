/*
 * Opens the web-view screen for the URL carried by an FAQ signal. It claims the host activity's
 * request flag with compareAndSet, then builds an intent whose start arguments are stored under
 * the argument class name plus a fixed suffix, and starts it through the host. afterStartActivity
 * runs whether or not the flag was claimed.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter.onStartActivityFailed
import gt.afterStartActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class FaqWebViewLauncher(private val activity: SearchLocationActivity) : (SearchLocationViewModel.LocationFAQWebViewSignal) -> Unit {
    override fun invoke(signal: SearchLocationViewModel.LocationFAQWebViewSignal) {
        val hostActivity = activity.activity
        val args = WebViewActivity.StartArgs(signal.url)
        // Only one activity request may be in flight at a time
        if (hostActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(hostActivity.context, WebViewActivity::class.java)
                val intentExtractor = hostActivity.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                // The key falls back to the JVM name when the class has no qualified name.
                intentExtractor.putToStartIntent(intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", args,
                        WebViewActivity.StartArgs::class)
                hostActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                onStartActivityFailed(e, hostActivity, true)
                throw e
            }
        }
        afterStartActivity(hostActivity)
    }
}
