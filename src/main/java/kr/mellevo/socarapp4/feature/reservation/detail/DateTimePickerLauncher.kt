/*
 * Opens the date and time picker screen for a result from the reservation screen. The arguments
 * are packed into an Intent through the activity's intentExtractor, and the Intent goes to the
 * activity's resultLauncher, so the picked value comes back through that launcher's callback.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import gt.onActivityRequested
import errors.ErrorReporter

class DateTimePickerLauncher(val activity: ReservationActivity) : (DateTimePickerActivity.StartArgs) -> Unit {

    override fun invoke(args: DateTimePickerActivity.StartArgs) {
        val resultLauncher = activity.resultLauncher
        with(activity.activity) {
            // The flag is cleared only if it was true, so a call made while it is false skips the
            // launch; onActivityRequested below runs in both cases.
            if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, DateTimePickerActivity::class.java)
                    val argsClass = DateTimePickerActivity.StartArgs::class
                    // Start arguments are stored under the class name of the argument type.
                    intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        DateTimePickerActivity.StartArgs::class
                    )
                    resultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // The failure is reported first and then rethrown, so the caller still gets
                    // the exception.
                    ErrorReporter.onStartActivityForResultFailed(e, this, true)
                    throw e
                }
            }
            onActivityRequested(this)
        }
    }

}
