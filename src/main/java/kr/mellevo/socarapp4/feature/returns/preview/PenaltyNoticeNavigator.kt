/*
 * Opens the penalty notice page in WebViewActivity and finishes the current activity. The launch
 * is guarded by the activity's one-shot request flag, and the args travel in the intent under the
 * args class name key. ActivityFinisher runs afterwards even when the flag was already cleared.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter
import app.web.WebUrls

internal class PenaltyNoticeNavigator(
    private val activity: ReturnPreviewActivity
) : (kotlin.Unit) -> kotlin.Unit {

    override fun invoke(unit: kotlin.Unit): kotlin.Unit = with(activity.activity) {
        val args = WebViewActivity.StartArgs(
            url = WebUrls.PENALTY_NOTICE_URL
        )
        // Clears the flag atomically; if it is already false, no page opens.
        if (isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(context, WebViewActivity::class.java)
                // Start args are stored under the args class name
                val argsClass = WebViewActivity.StartArgs::class
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, this, true)
                // The exception is rethrown after reporting, which skips the finish call below.
                throw e
            }
        }
        ActivityFinisher.finish(this)
    }
}
