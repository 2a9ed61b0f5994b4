/*
 * Opens ReturnLocationMapActivity through the activity's result launcher, with the rental id and
 * the task's reported car location. An atomic flag on the activity context lets a launch happen
 * only while it reads true. The arguments go into the intent under a key built from the StartArgs
 * class name.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity

/**
 * 반납 위치 맵
 */
internal class ReturnLocationLauncher(
    private val activity: ReturnPreviewActivity,
    private val task: CarReturnTask,
) : (String) -> Unit {

    override fun invoke(rentalId: String) {
        val activityContext = activity.activity
        // !! throws NullPointerException when the task has no reportCarLocation, and it does so
        // before the flag is touched.
        val args = ReturnLocationMapActivity.StartArgs(rentalId, task.reportCarLocation!!)
        val launcher = activity.mapResultLauncher
        // 이미 요청 중이면 다시 띄우지 않는다.
        if (activityContext.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activityContext.context, ReturnLocationMapActivity::class.java)
                val argsClass = ReturnLocationMapActivity.StartArgs::class
                activityContext.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ReturnLocationMapActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // Reports the failure and then rethrows it, so the caller still gets the exception
                // and onRequestFinished is skipped.
                errors.ErrorReporter.reportStartFailure(e, activityContext, true)
                throw e
            }
        }
        // Runs on every call that does not throw, whether or not a launch happened.
        gt.ActivityFinisher.onRequestFinished(activityContext)
    }
}
