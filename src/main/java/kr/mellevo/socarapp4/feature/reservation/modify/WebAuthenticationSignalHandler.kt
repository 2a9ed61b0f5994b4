package kr.mellevo.socarapp4.feature.reservation.modify

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.WebAuthenticationSignal
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class WebAuthenticationSignalHandler(
    private val activity: ModifyIntervalActivity
) : (WebAuthenticationSignal) -> Unit {
    /**
     * Opens the signal's URL in WebViewActivity for a result; the base activity stays for it.
     */
    override fun invoke(signal: WebAuthenticationSignal) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs(signal.url)
        val launcher = activity.activityResultLauncher
        // Launch only while result requests are enabled; the flag is cleared on launch
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The key is the args class's qualified name (or JVM name) plus a fixed suffix,
                // which the reading side must build the same way.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is reported with the base activity and then rethrown, so the
                // activity is not finished.
                ErrorReporter.onStartActivityForResultFailed(e, baseActivity, true)
                throw e
            }
        }
        // This runs even when the flag was already false, and finishes nothing.
        ActivityFinisher.finish(baseActivity)
    }
}
