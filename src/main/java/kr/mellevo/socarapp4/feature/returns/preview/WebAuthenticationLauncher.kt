/*
 * Opens the web view page for a web authentication signal through the activity's result launcher,
 * then finishes the host activity.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

/**
 * Opens the web authentication page for a signal; whatever it answers, the return goes on
 * (ReturnConfirmResultListener).
 */
class WebAuthenticationLauncher(
    private val activity: ReturnPreviewActivity,
) : (ReturnPreviewViewModel.WebAuthenticationSignal) -> Unit {

    override fun invoke(signal: ReturnPreviewViewModel.WebAuthenticationSignal) {
        val pageActivity = activity.activity
        val args = WebViewActivity.StartArgs(signal.url)
        val launcher = activity.returnLocationResultLauncher
        // launch only while no other result request is pending
        if (pageActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(pageActivity.context, WebViewActivity::class.java)
                val intentExtractor = pageActivity.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                // The extra's key joins the StartArgs class name, qualified or the JVM name when
                // there is no qualified one, with a fixed suffix.
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing target activity is reported and then rethrown, so the finish call
                // below is skipped in that case.
                ErrorReporter.report(e, pageActivity, true)
                throw e
            }
        }
        // Runs whether or not the launch happened, so a signal blocked by the flag still finishes
        // the activity.
        ActivityFinisher.finish(pageActivity)
    }
}
