/*
 * Opens the swipe image screen from the camera activity with StartArgs placed in the intent, then
 * reports the request finished whether or not a launch happened; a failed start is reported and
 * rethrown.
 */
package app.lansavik

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity

internal class SwipeActivityLauncher(
    private val activity: ReportCarCameraActivity
) : (ReportCarSwipeImageActivity.StartArgs) -> Unit {
    override fun invoke(p: ReportCarSwipeImageActivity.StartArgs) {
        val baseActivity = activity.activity
        val launcher = activity.swipeResultLauncher
        // compareAndSet atomically flips the flag from true to false, so while it stays false
        // further calls skip the launch; nothing here sets it back.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(
                true,
                false
            )
        ) {
            try {
                val context = baseActivity.context
                val intent = Intent(context, ReportCarSwipeImageActivity::class.java).apply {
                    // The extra key is the StartArgs class name plus a fixed suffix; qualifiedName
                    // is null for local or anonymous classes, hence the jvmName fallback.
                    baseActivity.intentExtractor.putToStartIntent(
                        this,
                        "${ReportCarSwipeImageActivity.StartArgs::class.qualifiedName ?: ReportCarSwipeImageActivity.StartArgs::class.jvmName}<start-intent-args>",
                        p,
                        ReportCarSwipeImageActivity.StartArgs::class,
                    )
                }
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                errors.ErrorReporter.reportStartFailure(e, baseActivity, true)
                // Rethrowing skips onRequestFinished below on this path.
                throw e
            }
        }

        gt.ActivityFinisher.onRequestFinished(baseActivity)
    }
}
