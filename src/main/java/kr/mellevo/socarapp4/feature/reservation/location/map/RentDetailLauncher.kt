/*
 * Opens the rent detail screen through the activity's second result launcher, passing start args
 * in the intent. It then always calls ActivityFinisher.afterStartRequest.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class RentDetailLauncher(private val activity: LocationMapActivity) : Function1<RentDetailActivity.StartArgs, Unit> {
    override fun invoke(p1: RentDetailActivity.StartArgs) {
        val activity = activity

        val activity1 = activity.activity
        val secondActivityLauncher = activity.secondActivityLauncher
        val startArgs = p1

        // Only a caller that flips the flag from true to false launches. While the flag stays
        // false, calls skip the launch.
        if (activity1.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity1.context, RentDetailActivity::class.java)
                with(activity1.intentExtractor) {
                    // The key is the qualified class name, or the JVM name when that is null, plus
                    // a fixed suffix, and readers must use the same key.
                    putToStartIntent(intent, "${RentDetailActivity.StartArgs::class.qualifiedName ?: RentDetailActivity.StartArgs::class.jvmName}<start-intent-args>", startArgs, RentDetailActivity.StartArgs::class)
                }
                secondActivityLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The error is reported, then rethrown to the caller, and the flag stays false.
                ErrorReporter.report(e, activity1, true)
                throw e
            }
        }

        gt.ActivityFinisher.afterStartRequest(activity1)
    }
}
