/*
 * Starts the date-time picker with the given StartArgs, then finishes the host activity and
 * dismisses the popup. An atomic compareAndSet on isEnableRequestActivity flips the flag to false,
 * so a call made while it is already false skips the launch.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.ActivityNotFoundException
import android.content.Intent
import app.telrevik.TelreVikPopupFragment
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import gt.ActivityFinisher

class DateTimePickerLauncher2 constructor(
    private val activity: RentMapActivity,
    private val dialog: TelreVikPopupFragment,
) : (DateTimePickerActivity.StartArgs) -> Unit {
    override fun invoke(args: DateTimePickerActivity.StartArgs) {
        val host = activity.activity
        // Launches the picker only while activity requests are enabled.
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, DateTimePickerActivity::class.java)
                val argsClass = DateTimePickerActivity.StartArgs::class
                // The extra key is the args class's qualified name, or its JVM name when that is
                // null, with <start-intent-args> appended.
                host.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    DateTimePickerActivity.StartArgs::class,
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is reported and then rethrown, so the finish and dismiss
                // steps below are skipped in that case.
                ErrorReporter.report(e, host, true)
                throw e
            }
        }
        // Runs whether or not the launch happened, even when the flag was already false.
        ActivityFinisher.finish(host)
        dialog.dismiss()
    }
}
