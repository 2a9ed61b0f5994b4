/*
 * Opens the bill-success screen for a riding id and then closes the loading screen. The id is
 * wrapped in BraraNixSucceedActivity start arguments, stored in an explicit intent and launched
 * through the activity's billSucceedLauncher.
 */
package app.braranix

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import kotlin.reflect.jvm.jvmName

class NavigateToBillSucceedAction(private val activity: BraraNixLoadingActivity) : (String) -> Unit {
    override fun invoke(riding: String) {
        val baseActivity = activity.activity
        val args = BraraNixSucceedActivity.StartArgs(riding)
        val launcher = activity.billSucceedLauncher
        // compareAndSet lets a caller through only while the flag is true and clears it in the
        // same step, so a second call does not launch the screen again while the flag stays false;
        // such calls go straight to finishing.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, BraraNixSucceedActivity::class.java)
                val intentExtractor = baseActivity.intentExtractor
                val argsClass = BraraNixSucceedActivity.StartArgs::class
                // Start arguments are stored under a key derived from their class name
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    BraraNixSucceedActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                // A missing target activity is reported and then rethrown, so the finish call
                // below is skipped in that case.
                throw e
            }
        }
        ActivityFinisher.finish(baseActivity)
    }
}
