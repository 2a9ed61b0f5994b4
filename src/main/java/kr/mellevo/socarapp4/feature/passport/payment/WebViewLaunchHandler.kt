/*
 * Starts the web view screen with the given start args, which are written into the intent extras
 * first. The host's request flag guards the launch, so a call made while the flag is cleared
 * starts nothing.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class WebViewLaunchHandler(
    private val activity: PassportPaymentActivity,
) : (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(args: WebViewActivity.StartArgs) {
        val host = activity.activity
        // Only one screen launch may be in flight at a time
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The key is the StartArgs qualified name, or its JVM name when that is null, plus
                // a fixed suffix.
                host.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, host, true)
                // The failure is reported and then rethrown, so the caller still sees it.
                throw e
            }
        }
        // This is called even when the flag blocked the launch.
        ActivityFinisher.onStarted(host)
    }
}
