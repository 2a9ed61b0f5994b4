/*
 * Opens the report camera screen for one car photo section, passing its title, type, upload limit,
 * guide and the received flash state. The start args go into the intent through the activity's
 * intent extractor, under a key built from the StartArgs class name, and the intent goes out
 * through the activity's camera launcher. An atomic flag lets one launch through until it is set
 * back to true. A missing camera activity is reported and rethrown.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import gt.ActivityFinisher

class OpenCameraAction(
    private val activity: ReportCarPhotoActivity,
    private val photo: ReportCarPhotoViewModel.ItemHolder.CarPhoto,
) : Function1<Optional<Boolean?>, Unit> {
    override fun invoke(it: Optional<Boolean?>) {
        val act = activity.activity
        val startArgs = ReportCarCameraActivity.StartArgs(
            title = photo.view.title,
            section = photo.view.type,
            photoCountLimit = photo.view.uploadImageCountLimit,
            guideTextList = emptyList(),
            photoGuideView = photo.view.guide,
            flashOn = it.getOrNull(),
        )
        val launcher = activity.cameraLauncher
        // Only one pending activity request at a time.
        if (act.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(act.context, ReportCarCameraActivity::class.java)
                val argsClass = ReportCarCameraActivity.StartArgs::class
                act.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    ReportCarCameraActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                errors.ErrorReporter.reportStartFailure(e, act, true)
                throw e
            }
        }
        // Runs even when the flag blocked the launch.
        ActivityFinisher.afterStartRequest(act)
    }
}
