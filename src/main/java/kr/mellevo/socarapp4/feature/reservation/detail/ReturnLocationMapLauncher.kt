/*
 * Opens the location map screen for changing the return location, building its start arguments
 * from the signal's start and end locations, interval and rental option. The intent goes through
 * the activity's second result launcher, so the map screen can return a result to the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

class ReturnLocationMapLauncher(
    private val activity: ReservationActivity,
) : (ReservationViewModel.ChangeReturnLocationSignal) -> Unit {

    override operator fun invoke(it: ReservationViewModel.ChangeReturnLocationSignal) {
        val activityProvider = activity.activity
        val startArgs = LocationMapActivity.StartArgs(
            it.startLocation,
            it.endLocation,
            null,
            false,
            it.interval,
            it.rentalOption,
        )
        val launcher = activity.secondResultLauncher
        // compareAndSet(true, false) checks and clears the flag in one step, so while the flag is
        // false a repeated signal skips the launch entirely.
        if (activityProvider.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activityProvider.context, LocationMapActivity::class.java)
                val argsClass = LocationMapActivity.StartArgs::class
                // The arguments are stored under the args class name plus a fixed suffix, falling
                // back to the JVM name when the class has no qualified name.
                activityProvider.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    LocationMapActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.reportForResultFailure(e, activityProvider, true)
                // The failure is reported as a for-result failure and then rethrown, so the caller
                // still sees the exception.
                throw e
            }
        }
        // Runs whether or not the launch happened.
        ActivityFinisher.afterStartRequest(activityProvider)
    }
}
