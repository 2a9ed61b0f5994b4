/*
 * Closes the return preview and opens TorroRelActivity in its location-modification mode. The
 * dismiss signal is not read. The start args are packed into the intent, and the launch is guarded
 * by the activity's one-shot request flag. The preview then finishes with its page transition,
 * whether or not a launch happened.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import errors.ErrorReporter

internal class ByAdviserNavigator(
    private val activity: ReturnPreviewActivity
) : (ReturnPreviewViewModel.DismissSignal) -> Unit {

    override fun invoke(
        dismissSignal: ReturnPreviewViewModel.DismissSignal
    ): Unit = with(activity) {
        with(activity) {
            val args = TorroRelActivity.StartArgs(
                type = TorroRelActivity.Type.BY_LOCATION_MODIFICATION
            )
            // compareAndSet succeeds only while the flag is true and clears it in the same step,
            // so a repeated signal skips the launch.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, TorroRelActivity::class.java)
                    // Start args are stored under the args class name
                    val argsClass = TorroRelActivity.StartArgs::class
                    // The key is the args class name plus a suffix. It falls back to jvmName when
                    // qualifiedName is null.
                    intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        TorroRelActivity.StartArgs::class
                    )
                    superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(e, this, true)
                    // The exception is rethrown after reporting, so the transition and finish
                    // steps below do not run.
                    throw e
                }
            }
        }
        activity.PageTransition().asScene()
        activity
            .finish()
        activity.overrideNextPageTransition()
    }
}
