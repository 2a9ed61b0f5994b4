/*
 * Opens the in-app web view on a rental's page, with the URL built from the rental id and a
 * #payment fragment. It guards with a host flag like the feedback launcher, but uses
 * isEnableRequestActivity and starts the activity directly rather than through a result launcher.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import errors.ErrorReporter
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class PaymentWebViewOpener(
    private val activity: ReturnCompletionActivity,
    private val detail: ReturnCompletionViewModel.ItemHolder.HistoryDetail
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val host = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.toRentalUrl(detail.rentalId, "#payment"))
        // Only the caller that flips the flag from true to false starts the activity; others fall
        // straight through to onRequestFinished.
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, WebViewActivity::class.java)
                val intentExtractor = host.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.reportStartFailure(e, host, true)
                // Reported then rethrown, which skips onRequestFinished and leaves the flag false.
                throw e
            }
        }
        ActivityFinisher.onRequestFinished(host)
    }
}
