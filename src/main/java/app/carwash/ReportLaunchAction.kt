/*
 * Launches the hand-wash report screen for a departure place through the activity's result
 * launcher. The typed start arguments go into the intent, and the finisher hook runs afterwards.
 */
package app.carwash

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import errors.ErrorReporter

class ReportLaunchAction(
    private val activity: CarWashActivity,
) : (String) -> Unit {
    override fun invoke(departurePlaceId: String) {
        val baseActivity = activity.activity
        val args = ReportCarWashActivity.StartArgs(departurePlaceId, ReportCarWashActivity.WashType.HAND)
        val launcher = activity.reportCarWashLauncher
        // compareAndSet clears the flag atomically, so a call made while the flag is false skips
        // the launch but still reaches afterStart.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, ReportCarWashActivity::class.java)
                val argsClass = ReportCarWashActivity.StartArgs::class
                // The key is the args class's qualified name, or its JVM name when it has none,
                // followed by a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ReportCarWashActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The error is reported and then rethrown, so afterStart is skipped and the flag
                // is not restored here.
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        ActivityFinisher.afterStart(baseActivity)
    }
}
