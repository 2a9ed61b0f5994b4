package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher

class WebAuthenticationLauncher(
    private val activity: ReturnFeeActivity,
) : (ReturnFeeViewModel.WebAuthenticationSignal) -> Unit {
    /**
     * Opens the signal's url in the web view for a result; the host screen stays for it.
     */
    override operator fun invoke(signal: ReturnFeeViewModel.WebAuthenticationSignal) {
        val hostActivity = activity.activity
        val args = WebViewActivity.StartArgs(signal.url)
        val launcher = activity.activityResultLauncher
        // Only one activity-for-result request may be pending at a time
        if (hostActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(hostActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The args key is the class name plus a fixed suffix; it falls back to the JVM
                // name when there is no qualified name.
                hostActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing handler activity is reported, then rethrown so the caller still sees
                // the failure.
                ErrorReporter.report(e, hostActivity, true)
                throw e
            }
        }
        // Runs whether or not a launch happened, and finishes nothing.
        ActivityFinisher.finish(hostActivity)
    }
}
