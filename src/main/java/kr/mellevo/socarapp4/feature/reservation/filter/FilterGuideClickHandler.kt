/*
 * Opens the filter set's guide page in WebViewActivity when its guide link is tapped. It logs a
 * click and packs the description URL into start args. It starts the web view only if it can claim
 * the activity's request flag, and it reports and rethrows a missing activity. ActivityFinisher is
 * called afterwards whenever nothing was thrown.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import errors.ErrorReporter
import gt.ActivityFinisher

class FilterGuideClickHandler(
    private val product: FilterViewModel.ItemHolder.RecommendedProduct,
    private val activity: FilterActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        AnalyticsEvent.Click(
            x = product.filterSet.title,
            y = "car_product_filter_guide",
            why = "car_filter"
        ).logAnalytics()

        val baseActivity = activity.activity
        // A null description URL becomes an empty string, and the launch still goes ahead.
        val args = WebViewActivity.StartArgs(product.filterSet.descriptionUrl?.value.orEmpty())
        // Only one activity request may be in flight at a time
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The extra is stored under the args class's qualified name, or its JVM name when
                // that is null, followed by a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onStartActivityFailed(e, baseActivity, true)
                // The failure is reported first and then rethrown, so the caller still sees it.
                // The request flag, already set to false by compareAndSet, is not restored here.
                throw e
            }
        }
        // Runs even when the request guard was already taken and no web view was started; the
        // filter screen stays.
        ActivityFinisher.afterStartActivity(baseActivity)
    }
}
