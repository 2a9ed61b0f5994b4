/*
 * Starts LocationMapActivity with the given start arguments through changeLocationLauncher, then
 * finishes the base activity. Only the caller that flips isEnableRequestActivityForResult from
 * true to false launches. The args are stored under the StartArgs class-name key.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import gt.ActivityFinisher

class OpenLocationMapHandler(
    private val activity: DriveStatusActivity
) : (LocationMapActivity.StartArgs) -> Unit {
    override fun invoke(startArgs: LocationMapActivity.StartArgs) {
        val baseActivity = activity.activity
        val launcher = activity.changeLocationLauncher
        // 요청 가능한 상태일 때만 요청 불가 상태로 바꾸고 실행한다.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, LocationMapActivity::class.java)
                val argsClass = LocationMapActivity.StartArgs::class
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    LocationMapActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // An ActivityNotFoundException is reported with reportLaunchFailure and rethrown,
                // so the finish below is skipped.
                ErrorReporter.reportLaunchFailure(e, baseActivity, true)
                throw e
            }
        }

        // Reached whether or not the guard allowed the launch.
        ActivityFinisher.finish(baseActivity)
    }
}
