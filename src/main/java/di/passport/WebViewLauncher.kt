/*
 * Starts the web view screen with the given start arguments and then finishes the host activity. A
 * compare-and-set on the activity's isEnableRequestActivity flag lets a launch through only while
 * that flag is true. A call that finds the flag false skips the start but still finishes the
 * activity.
 */
package di.passport

import android.content.ActivityNotFoundException
import android.content.Intent
import app.dialog.BaseActivity
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import errors.ErrorReporter

class WebViewLauncher(
    val activity: PassportSuspendActivity
) : (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(startArgs: WebViewActivity.StartArgs) {
        val activity: BaseActivity = this.activity.activity
        // compareAndSet flips the flag from true to false in one atomic step, so two rapid calls
        // cannot both start the screen.
        if (activity.isEnableRequestActivity.compareAndSet(true, false)) {

            try {
                activity.superStartActivity(
                    Intent(activity.context, WebViewActivity::class.java).apply {
                        // The arguments are stored under a key made from the StartArgs class name
                        // plus a fixed suffix, with the JVM name used when qualifiedName is null.
                        // The receiving side must build the same key to read them.
                        activity.intentExtractor.putToStartIntent<WebViewActivity.StartArgs>(
                            this,
                            "${WebViewActivity.StartArgs::class.qualifiedName ?: WebViewActivity.StartArgs::class.jvmName}<start-intent-args>",
                            startArgs,
                            WebViewActivity.StartArgs::class
                        )
                    }
                )
            } catch (error: ActivityNotFoundException) {
                // A missing target activity is reported and then rethrown, so the finish below is
                // not reached in that case.
                ErrorReporter.report(error, activity, true)
                throw error
            }
        }
        ActivityFinisher.finish(activity)
    }
}
