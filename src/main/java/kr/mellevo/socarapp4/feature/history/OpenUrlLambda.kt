/*
 * Opens a given URL in WebViewActivity from the history screen. The start arguments are put into
 * the intent under a key made of StartArgs' class name plus a fixed suffix, and the history
 * screen's launcher starts it. A missing target activity is reported through ErrorReporter and
 * rethrown.
 */
package kr.mellevo.socarapp4.feature.history

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenUrlLambda(
    private val historyActivity: HistoryActivity,
    private val url: String,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val activity = historyActivity.activity
        val args = WebViewActivity.StartArgs(url)
        val launcher = historyActivity.launcher
        // compareAndSet reads and clears the flag in one atomic step, so of two quick calls only
        // the first launches.
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.context, WebViewActivity::class.java)
                val startArgsClass = WebViewActivity.StartArgs::class
                activity.intentExtractor.putToStartIntent(intent, (startArgsClass.qualifiedName ?: startArgsClass.java.name) + "<start-intent-args>", args, WebViewActivity.StartArgs::class)
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, activity, true)
                throw e
            }
        }
        // Ends the request whether or not a web view was launched; it finishes nothing, so the
        // history screen stays.
        ActivityFinisher.finish(activity)
    }
}
