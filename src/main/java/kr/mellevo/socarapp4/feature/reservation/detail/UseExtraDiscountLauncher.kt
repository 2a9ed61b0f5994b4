/*
 * Starts the extra discount screen for a result, with the given start arguments packed into the
 * intent. A flag on the activity guards the launch so that only one such request runs at a time.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import gt.ActivityFinisher
import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

internal class UseExtraDiscountLauncher(
    private val reservationActivity: ReservationActivity
) : Function1<UseExtraDiscountActivity.StartArgs, Unit> {

    override fun invoke(args: UseExtraDiscountActivity.StartArgs) {
        val activity = reservationActivity.activity
        val sixthResultLauncher = reservationActivity.sixthResultLauncher
        // The flag is cleared here so that no second request starts while one is pending.
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.context, UseExtraDiscountActivity::class.java)
                val startArgsClass = UseExtraDiscountActivity.StartArgs::class
                // The extra key is the StartArgs qualified name, or its JVM name when that is
                // null, followed by "<start-intent-args>".
                activity.intentExtractor.putToStartIntent(
                    intent,
                    (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                    args,
                    UseExtraDiscountActivity.StartArgs::class
                )
                sixthResultLauncher.launch(intent)
            } catch (activityNotFound: ActivityNotFoundException) {
                ErrorReporter.report(activityNotFound, activity, true)
                throw activityNotFound
            }
        }
        // This also runs when the flag was already false, but not after a rethrown
        // ActivityNotFoundException.
        ActivityFinisher.afterRequest(activity)
    }
}
