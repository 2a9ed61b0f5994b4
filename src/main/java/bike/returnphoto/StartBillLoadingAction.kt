/*
 * Opens BraraNixLoadingActivity for a receipt id and then finishes the photo screen. The id is
 * wrapped in StartArgs, put into the intent through intentExtractor, and the intent is launched
 * with the activity's activityLauncher.
 */
package bike.returnphoto

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity
import errors.ErrorReporter

internal class StartBillLoadingAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (String) -> Unit {
    override fun invoke(receiptId: String) {
        val baseActivity = activity.activity
        val startArgs = BraraNixLoadingActivity.StartArgs(receiptId)
        val activityLauncher = activity.activityLauncher
        baseActivity.run {
            // compareAndSet lets only a call that finds the flag true do the launch, and it clears
            // the flag, so later calls skip the launch while the flag stays false.
            if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, BraraNixLoadingActivity::class.java)
                    val startArgsClass = BraraNixLoadingActivity.StartArgs::class
                    // The start arguments are stored under the class name of their type.
                    intentExtractor.putToStartIntent(
                        intent,
                        (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                        startArgs,
                        BraraNixLoadingActivity.StartArgs::class,
                    )
                    activityLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing activity is reported and rethrown, so the finish call below is
                    // skipped on that path.
                    ErrorReporter.report(e, this, true)
                    throw e
                }
            }
            // This runs whether or not a launch happened, so a repeated call still closes the
            // screen.
            ActivityFinisher.finish(this)
        }
    }
}
