/*
 * Opens the pricing detail URL in WebViewActivity. The URL is wrapped in StartArgs and stored in
 * the intent under a key built from the args class name, then the activity is started. The shared
 * isEnableRequestActivity flag lets a start through only while it is true, and taking it sets it
 * to false.
 */
package app.bike.map

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import errors.ErrorReporter

class PricingDetailLauncher(
    private val activity: BikeMapActivity,
) : Function1<String, Unit> {
    override fun invoke(pricingDetailUrl: String) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs(pricingDetailUrl)
        // Only one start request is handled at a time.
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val context = baseActivity.context
                val intent = Intent(context, WebViewActivity::class.java)
                val intentExtractor = baseActivity.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                val qualifiedName = argsClass.qualifiedName
                // The key is the qualified class name, or the JVM name when qualifiedName is null,
                // plus a suffix. An example is
                // kr.mellevo.socarapp4.feature.webview.WebViewActivity.StartArgs<start-intent-args>.
                intentExtractor.putToStartIntent(
                    intent,
                    (qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing target activity is reported and then rethrown, so the caller still
                // sees the failure.
                ErrorReporter.onStartActivityFailed(e, baseActivity, true)
                throw e
            }
        }
        // Runs whether the flag allowed a start or the request was skipped, but not after a
        // rethrown failure.
        ActivityFinisher.afterStartActivity(baseActivity)
    }
}
