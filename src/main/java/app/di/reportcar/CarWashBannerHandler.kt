/*
 * Handles a tap on the car wash banner: it logs an analytics click with the optional report id,
 * opens CarWashActivity with that id, and then finishes the report screen.
 */
package app.di.reportcar

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class CarWashBannerHandler(
    private val activity: ReportCarActivity
) : (Optional<String>) -> Unit {

    override fun invoke(reportId: Optional<String>) {

        AnalyticsEvent.Click(
            label = "car_wash_banner",
            pageName = "predriving_car_state_check",
            reportId = reportId.getOrNull()
        ).logAnalytics()

        val host = activity.activity
        val args = CarWashActivity.StartArgs(reportId.getOrNull())
        // compareAndSet lets the launch through only while the flag is true and sets it to false
        // in the same step. Any other call skips the launch but still reaches finish below.
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, CarWashActivity::class.java)
                val argsClass = CarWashActivity.StartArgs::class
                // The extra key is the args class's qualified name, or its JVM name when that is
                // null, followed by a fixed suffix.
                host.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    CarWashActivity.StartArgs::class
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onStartActivityFailed(e, host, true)
                // A missing activity is reported and then rethrown, so the finish below is not
                // reached.
                throw e
            }
        }
        ActivityFinisher.finish(host)
    }
}
