/*
 * Starts DateTimeSliderActivity for a result through the activity's paymentResultLauncher, packing
 * the start args into the intent with the requester's intent extractor. Before launching, the
 * requester's isEnableRequestActivityForResult flag is switched from true to false. If the flag is
 * already false, the launch is skipped. ActivityFinisher.onRequestFinished then runs with the
 * requester, unless the launch threw.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import errors.ErrorReporter

class DateTimeSliderLauncher(private val activity: RentMapActivity) : Function1<DateTimeSliderActivity.StartArgs, Unit> {
    override fun invoke(args: DateTimeSliderActivity.StartArgs) {
        val requester = activity.activity
        val launcher = activity.paymentResultLauncher
        // Only one request for a result may be started at a time.
        if (requester.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(requester.context, DateTimeSliderActivity::class.java)
                val intentExtractor = requester.intentExtractor
                val argsClass = DateTimeSliderActivity.StartArgs::class
                // The extra key is the args class's qualified name plus a fixed suffix. For a
                // class with no qualified name, its JVM name is used instead.
                val qualifiedName = argsClass.qualifiedName
                intentExtractor.putToStartIntent(
                    intent,
                    (qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    DateTimeSliderActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // When no activity can handle the intent, the failure is reported and then
                // rethrown, so the onRequestFinished call below is skipped.
                ErrorReporter.onStartActivityForResultFailed(e, requester, true)
                throw e
            }
        }
        ActivityFinisher.onRequestFinished(requester)
    }
}
