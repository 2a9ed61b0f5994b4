/*
 * Opens the car report FAQ in the web view screen and then finishes the current activity. A
 * request flag on the base activity stops the screen from being started twice, and the start
 * arguments are put into the intent by the base activity's intentExtractor.
 */
package app.di.reportcar

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kotlin.reflect.jvm.jvmName

class ReportCarFaqOpener(
    val activity: ReportCarActivity,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        val base = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.CAR_REPORT_FAQ_URL)
        // compareAndSet flips the flag from true to false atomically, so only the first of several
        // rapid calls starts the screen; later calls skip straight to finishing.
        if (base.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(base.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // the start arguments are stored under the class name of the argument type
                base.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                base.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.handleActivityNotFound(e, base, true)
                // Rethrowing after the report means the finish below is not reached when no
                // activity can handle the intent.
                throw e
            }
        }
        // Runs even when the start was skipped because the flag was already false.
        ActivityFinisher.finish(base)
    }
}
