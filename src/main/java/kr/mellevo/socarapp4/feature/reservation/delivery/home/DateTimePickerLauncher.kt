/*
 * Opens the date-time picker from a rent-time modify signal. It copies the signal's fields into
 * picker start arguments and stores them in the intent under a key derived from the argument class
 * name. The intent is launched through one of two activity result launchers.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import gt.ActivityFinisher

class DateTimePickerLauncher(
    private val activity: DeliveryHomeActivity,
) : (DeliveryHomeViewModel.RentTimeModifySignal) -> Unit {
    override fun invoke(signal: DeliveryHomeViewModel.RentTimeModifySignal) {
        val hostActivity = activity.activity
        // The eighth argument is always true here.
        val startArgs = DateTimePickerActivity.StartArgs(
            signal.selectedInterval,
            signal.isUserSelected,
            signal.startLocation,
            signal.rentalOption,
            signal.startAtRange,
            signal.endAtRange,
            signal.duration,
            true,
            signal.snackBarText,
        )

        // isOnGoingScenario is nullable; both null and false pick the location picker launcher.
        val argsSourceLauncher = if (signal.isOnGoingScenario == true) {
            activity.timeSelectLauncher
        } else {
            activity.locationPickerLauncher
        }

        // The flag is cleared atomically, so only a caller that finds it true launches; while it
        // stays false, every call skips the launch.
        if (hostActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(hostActivity.context, DateTimePickerActivity::class.java)
                val argsClass = DateTimePickerActivity.StartArgs::class
                // The key is the class's qualified name plus a suffix, with a fallback to the Java
                // name when Kotlin has no qualified name.
                hostActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.java.name) + "<start-intent-args>",
                    startArgs,
                    DateTimePickerActivity.StartArgs::class,
                )
                argsSourceLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The error is reported and then rethrown, and the flag stays false because it was
                // cleared before the launch.
                ErrorReporter.report(e, hostActivity, true)
                throw e
            }
        }
        // Runs even when the launch was skipped; it finishes nothing, so the host screen stays for
        // the picker's result.
        ActivityFinisher.finishWithoutTransition(hostActivity)
    }

}
