/*
 * Opens a given url in WebViewActivity as a plain start, not for a result, guarded by
 * isEnableRequestActivity rather than the result flag that DialogClickListener uses. The StartArgs
 * go into the intent under the key built from the class name plus "<start-intent-args>".
 */
package app.discount.usebind

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class WebViewLauncher(private val activity: UseExtraDiscountActivity) : (String) -> Unit {

    override operator fun invoke(url: String) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs(url)
        // Only one start request may be in flight at a time
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val context = baseActivity.context
                val intent = Intent(context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                // superStartActivity is used here instead of a result launcher, so no result comes
                // back to this screen.
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is reported and then rethrown, so the caller still sees the
                // ActivityNotFoundException.
                ErrorReporter.onStartActivityFailed(e, baseActivity, true)
                throw e
            }
        }
        // Runs whether or not the guard let the start through.
        ActivityFinisher.afterStartRequest(baseActivity)
    }

}
