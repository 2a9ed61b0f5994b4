/*
 * Opens the date-time picker from the rent map. It logs the time-setting click, then checks a
 * compare-and-set flag on the host activity so that only one request gets through. If the flag
 * allows it, the start arguments are packed into an intent and the activity is started. A missing
 * target activity is reported and rethrown.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class OpenTimePickerAction(val rentMapActivity: RentMapActivity) : Function1<DateTimePickerActivity.StartArgs, Unit> {
    override fun invoke(args: DateTimePickerActivity.StartArgs) {
        rentMapActivity.rentMapViewModel.logClickTimeSettingAtCarList()
        val activity = rentMapActivity.activity
        // 중복 화면 요청을 막기 위해 요청 가능 상태일 때만 화면을 연다
        if (activity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.context, DateTimePickerActivity::class.java)
                val intentExtractor = activity.intentExtractor
                val argsClass = DateTimePickerActivity.StartArgs::class
                // The key is the args type's qualified name, or its JVM name when that is null,
                // followed by "<start-intent-args>".
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    DateTimePickerActivity.StartArgs::class
                )
                activity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onStartActivityFailed(e, activity, true)
                // Rethrowing skips the finisher call below, and this method does not reset the
                // flag.
                throw e
            }
        }
        // Reached both after a successful start and when the flag was already false and nothing
        // was opened.
        ActivityFinisher.afterStartRequest(activity)
    }
}
