/*
 * Opens the car guide web view. It logs a car_guide click for the vroom_home screen. If the
 * activity's request flag is still set, it puts the given start arguments into an intent and
 * starts WebViewActivity. Because of the compareAndSet guard, a second tap before the flag is
 * reset starts nothing. ActivityFinisher.afterStartActivity is called in both cases.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher

class OpenCarGuideAction(
    private val activity: DeliveryHomeActivity,
) : (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(args: WebViewActivity.StartArgs) {
        AnalyticsEvent.Click(
            name = "car_guide",
            screenName = "vroom_home",
        ).logAnalytics()

        val baseActivity = activity.activity
        // Only one activity request is let through until the flag is reset
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The extra key is the args class's qualified name, or its JVM name when it has
                // none, followed by <start-intent-args>.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                // The failure is reported first and then rethrown, so the caller still sees it.
                throw e
            }
        }
        ActivityFinisher.afterStartActivity(baseActivity)
    }
}
