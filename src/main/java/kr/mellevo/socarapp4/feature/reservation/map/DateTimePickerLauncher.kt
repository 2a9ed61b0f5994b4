/*
 * Opens the date-time picker screen from the rent map with the given start arguments. The host's
 * request flag is swapped from true to false atomically, so only the first call after the flag was
 * set launches a screen.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import errors.ErrorReporter
import gt.ActivityFinisher

internal class DateTimePickerLauncher(private val activity: RentMapActivity) : (DateTimePickerActivity.StartArgs) -> Unit {
    override fun invoke(args: DateTimePickerActivity.StartArgs) {
        val host = activity.activity
        // compareAndSet succeeds only if the flag was true, which blocks a second launch until the
        // flag is set back to true.
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, DateTimePickerActivity::class.java)
                val argsClass = DateTimePickerActivity.StartArgs::class
                // The start arguments are stored under the class name of StartArgs
                host.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    DateTimePickerActivity.StartArgs::class
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The missing activity is reported first and then rethrown to the caller.
                ErrorReporter.report(e, host, true)
                throw e
            }
        }
        // Runs whether or not a launch happened.
        ActivityFinisher.afterStartActivity(host)
    }
}
