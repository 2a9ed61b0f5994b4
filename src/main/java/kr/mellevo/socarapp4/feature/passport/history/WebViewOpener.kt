/*
 * Opens a receipt URL in the in-app web view. The URL is URL-encoded into start arguments, which
 * are stored in the intent under a key built from the arguments class name plus a fixed suffix.
 */
package kr.mellevo.socarapp4.feature.passport.history

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import app.uri.urlEncode

class WebViewOpener(val activity: PassportPaymentHistoryActivity) : (String) -> Unit {

    override operator fun invoke(receiptUrl: String) {
        val requester = activity.activity
        val args = WebViewActivity.StartArgs(receiptUrl.urlEncode())
        // Starts the web view only while activity requests are enabled.
        if (requester.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(requester.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                requester.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                requester.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, requester, true)
                // The error is reported and then rethrown, so the failure still reaches the
                // caller.
                throw e
            }
        }
        // Runs whether or not a launch happened.
        ActivityFinisher.afterRequest(requester)
    }
}
