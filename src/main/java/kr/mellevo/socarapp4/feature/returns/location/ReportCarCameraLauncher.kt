/*
 * Opens the car report camera screen for parking-place photos, handing it the photos already
 * taken. It builds start arguments, packs them into an intent under a key derived from the
 * argument class name, and launches through the memo activity's result launcher. A shared flag on
 * the base activity allows a launch only while it is true and lowers it atomically. This keeps
 * repeated calls from stacking camera screens.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import gt.ActivityFinisher
import mellevo.Mellevo.R

class ReportCarCameraLauncher(
    private val activity: ReturnLocationMemoActivity,
    private val contextHolder: ReturnLocationMemoActivity.AddPhotoViewHolder,
) : kotlin.Function1<List<UriString>, Unit> {

    override fun invoke(p1: List<UriString>) {
        val baseActivity = activity.activity
        // The title and the single guide line are resolved from the add-photo holder's context
        // resources.
        val args = ReportCarCameraActivity.StartArgs(
            title = contextHolder.context.getString(R.string.parking_place),
            photoCountLimit = 10,
            photoList = p1,
            guideTextList = listOf(contextHolder.context.getString(R.string.noti_write_parking_place_summary)),
        )
        val resultLauncher = activity.resultLauncher
        // 요청이 허용된 상태일 때만 플래그를 내리고 한 번 실행한다.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, ReportCarCameraActivity::class.java)
                val argsClass = ReportCarCameraActivity.StartArgs::class
                // The key is the argument class's qualified name, or its JVM name when that is
                // null, followed by a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ReportCarCameraActivity.StartArgs::class,
                )
                resultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        // Runs whether or not the launch happened, including when the flag was already lowered by
        // an earlier call.
        ActivityFinisher.afterStartActivity(baseActivity)
    }
}
