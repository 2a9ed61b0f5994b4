/*
 * Opens the delivery price web page in the web view screen after logging an analytics click event.
 * The launch is guarded by the activity's atomic request flag. The start arguments go into the
 * intent through the activity's intent extractor. If no activity can handle the intent, the error
 * is reported and rethrown. ActivityFinisher.afterStartRequest runs after the guarded block,
 * including when the flag had already been cleared.
 */
package app.injection.delivery

import android.content.ActivityNotFoundException
import android.content.Intent
import app.web.WebUrls
import errors.ErrorReporter
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher

class OpenDeliveryPriceHandler(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The click is logged before the launch check, so it is recorded even when the launch is
        // skipped.
        AnalyticsEvent.Click(
            null,
            element = "question_button",
            clickArea = "about_vroom_1",
            pageName = "vroom_search_home",
            destination = WebUrls.DELIVERY_PRICE
        ).logAnalytics()
        // This local shadows the handler's property and holds the activity object that owns the
        // request flag and intent helpers.
        val activity = this.activity.activity
        val startArgs = WebViewActivity.StartArgs(WebUrls.DELIVERY_PRICE)
        // Proceeds only while requests are enabled, and disables further ones
        if (activity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.context, WebViewActivity::class.java)
                val intentExtractor = activity.intentExtractor
                val startArgsClass = WebViewActivity.StartArgs::class
                // The key is the StartArgs class's qualified name, or its JVM name when that is
                // null, followed by a fixed suffix, so the arguments are stored under a name tied
                // to their type.
                intentExtractor.putToStartIntent(
                    intent,
                    (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    WebViewActivity.StartArgs::class
                )
                activity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onActivityNotFound(e, activity, true)
                // The exception is rethrown after reporting, so the caller still sees the failure.
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(activity)
    }
}
