/*
 * Opens the web-view screen for a URL and then closes the loading screen. The URL is wrapped in
 * WebViewActivity start arguments, stored in an explicit intent and launched through the
 * activity's webViewLauncher.
 */
package app.braranix

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kotlin.reflect.jvm.jvmName

class NavigateToWebViewAction(private val activity: BraraNixLoadingActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs(url)
        val launcher = activity.webViewLauncher
        // compareAndSet lets a caller through only while the flag is true and clears it in the
        // same step, so a second call does not launch the web view again while the flag stays
        // false; such calls go straight to finishing.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val context: Context = baseActivity.context
                val intent = Intent(context, WebViewActivity::class.java)
                val intentExtractor = baseActivity.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                // Start arguments are stored under a key derived from their class name
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                // A missing target activity is reported and then rethrown, so the finish call
                // below is skipped in that case.
                throw e
            }
        }
        ActivityFinisher.finish(baseActivity)
    }
}
