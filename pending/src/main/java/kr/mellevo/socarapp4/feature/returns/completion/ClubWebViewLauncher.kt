/*
 * Opens the club web page in WebViewActivity and then finishes the host activity. The start
 * arguments go into the launch intent under a key built from the args class name plus a fixed
 * suffix.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.reportError
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import navigation.finishActivity
import app.web.WebUrls

internal class ClubWebViewLauncher internal constructor(
    private val activity: ReturnCompletionActivity,
) : (Unit) -> Unit {
    override fun invoke(payload: Unit) {
        val hostActivity = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.MELLEVO_CLUB_URL)
        // The compareAndSet gate lets a launch happen only while the flag is true and clears it in
        // the same step; if the flag is already false, nothing starts but the host is still
        // finished.
        if (hostActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(hostActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // start arguments are stored under the args class name
                hostActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                hostActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                reportError(e, hostActivity, true)
                // The exception is rethrown after reporting, so finishActivity below is skipped
                // when no activity can handle the intent.
                throw e
            }
        }
        finishActivity(hostActivity)
    }
}
