/*
 * Opens the pass info web page in WebViewActivity by building the start intent directly. It claims
 * the base activity's request flag, packs StartArgs into the intent through the intent extractor,
 * and starts it with superStartActivity. A missing activity is reported to ErrorReporter and then
 * rethrown to the caller.
 */
package app.di

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class PassInfoWebViewNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.MELLEVO_PASS_INFO_URL)
        // Only start the page when no other activity request is in progress
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val intentExtractor = baseActivity.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                // The extra key is the StartArgs class's qualified name, or its JVM name when that
                // is null, with <start-intent-args> appended, so the key depends only on the args
                // class.
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onActivityNotFound(e, baseActivity, true)
                throw e
            }
        }
        // This transition call runs whether or not the flag check passed and an activity was
        // started.
        baseActivity.StartTransition().asDefault()
    }
}
