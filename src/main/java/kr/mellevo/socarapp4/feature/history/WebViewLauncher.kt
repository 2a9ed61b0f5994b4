/*
 * Opens a bike ride's detail page, taken from ridingHistoryItem.detailUrl, in WebViewActivity
 * through the history screen's launcher. A launch happens only if the activity's request flag is
 * still true, and compareAndSet clears it in the same step so a second call in the meantime
 * launches nothing. A missing target activity is reported through ErrorReporter and then rethrown.
 */
package kr.mellevo.socarapp4.feature.history

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class WebViewLauncher(
    private val historyActivity: HistoryActivity,
    private val ridingHistory: HistoryItemHolder.BikeHistory,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val activity = historyActivity.activity
        val args = WebViewActivity.StartArgs(ridingHistory.ridingHistoryItem.detailUrl)
        val launcher = historyActivity.launcher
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
        // Runs even when the launch was skipped because the flag was already false.
        ActivityFinisher.finish(activity)
    }
}
