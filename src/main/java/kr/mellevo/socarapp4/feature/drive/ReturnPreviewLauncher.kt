/*
 * Starts ReturnPreviewActivity for a result with the given start args through the activity's
 * result launcher, then reports the request as finished.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity

class ReturnPreviewLauncher(
    val activity: DriveStatusActivity,
) : (ReturnPreviewActivity.StartArgs) -> Unit {
    override fun invoke(args: ReturnPreviewActivity.StartArgs) {
        val baseActivity = activity.activity
        val launcher = activity.returnPreviewLauncher
        // compareAndSet lets only one launch through while the flag is true; later calls skip the
        // launch until something sets the flag back to true.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, ReturnPreviewActivity::class.java)
                // Args are stored under the StartArgs qualified name plus a suffix, so the
                // receiving side must read them with that same key.
                baseActivity.intentExtractor.putToStartIntent(intent, ReturnPreviewActivity.StartArgs::class.qualifiedName + "<start-intent-args>", args, ReturnPreviewActivity.StartArgs::class)
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The start failure is reported first, then rethrown to the caller.
                errors.ErrorReporter.reportStartFailure(e, baseActivity, true)
                throw e
            }
        }
        // Runs whether or not a launch happened in this call.
        gt.ActivityFinisher.onRequestFinished(baseActivity)
    }
}
