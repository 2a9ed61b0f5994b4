/*
 * Handles a FAQ tap by logging it on the view model and, when a URL is present, opening it in the
 * web view screen. The activity's request flag keeps a second tap from starting a second screen.
 * The finisher hook runs after every start attempt.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kotlin.reflect.jvm.jvmName
import errors.ErrorReporter
import gt.ActivityFinisher

internal class FaqClickHandler(private val activity: ReturnFeeActivity) : (Optional<String>) -> Unit {
    override fun invoke(it: Optional<String>) {
        activity.viewModel.logClickFaq()
        // An empty optional carries no URL, so only the click is logged.
        it.getOrNull()?.let { url ->
            val baseActivity = activity.activity
            val args = WebViewActivity.StartArgs(url)
            // only starts when the request flag was still set
            if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // The extra key is the args class's qualified name, or its JVM name when it
                    // has none, followed by a start-args suffix.
                    baseActivity.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        WebViewActivity.StartArgs::class
                    )
                    baseActivity.superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.onStartFailed(e, baseActivity, true)
                    // The failure is reported first and then rethrown, so the caller still sees
                    // it.
                    throw e
                }
            }
            // This also runs when the flag blocked the start.
            ActivityFinisher.afterStart(baseActivity)
        }
    }
}
