/*
 * Handles a PaymentCardNotRequiredSignal by opening a web view on the payment my-page URL. It puts
 * StartArgs into the intent under a class-derived key, launches it with superStartActivity, and
 * then calls ActivityFinisher.
 */
package kr.mellevo.socarapp4.feature.settings

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel
import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls
import errors.ErrorReporter
import gt.ActivityFinisher

class PaymentPageNavigator(private val activity: SettingsActivity) : (SettingsViewModel.PaymentCardNotRequiredSignal) -> Unit {
    override fun invoke(signal: SettingsViewModel.PaymentCardNotRequiredSignal) {
        val requester = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.PAYMENT_MY_PAGE_URL)
        // Starts the screen only while no other activity request is in progress
        if (requester.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(requester.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The extras key is the qualified class name, or the JVM name when there is none,
                // followed by <start-intent-args>.
                requester.intentExtractor.putToStartIntent(
                    intent,
                    "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                requester.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Reports the failed start, then rethrows so the caller still receives the
                // exception.
                ErrorReporter.onStartActivityFailed(e, requester, true)
                throw e
            }
        }
        // This runs even when the compareAndSet guard skipped the launch.
        ActivityFinisher.afterStartRequest(requester)
    }
}
