/*
 * Opens the filter screen for a result when a filter signal arrives, packing the signal's filter
 * sets and selected filter into start arguments. The launch runs only if the activity's request
 * flag can be switched from true to false. afterStartRequest is called afterwards whether or not a
 * launch was made, unless the launch threw.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.socarapp4.feature.reservation.filter.FilterActivity
import gt.ActivityFinisher

internal class OpenFilterHandler(
    private val activity: RentMapActivity,
) : (CarProductFilterViewModel.FilterSignal) -> Unit {
    override fun invoke(
        signal: CarProductFilterViewModel.FilterSignal,
    ) {
        val activityContext = activity.activity
        val args = FilterActivity.StartArgs(signal.filterSets, signal.selectedFilter)
        val launcher = activity.detailResultLauncher
        // Only one start-for-result request may be pending at a time
        if (activityContext.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activityContext.context, FilterActivity::class.java)
                val argsClass = FilterActivity.StartArgs::class
                activityContext.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    FilterActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onStartActivityForResultFailed(e, activityContext, true)
                // The exception is reported and then rethrown, so afterStartRequest is skipped.
                // The request flag is not set back to true here.
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(activityContext)
    }
}
