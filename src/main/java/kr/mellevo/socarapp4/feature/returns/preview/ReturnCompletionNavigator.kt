/*
 * Opens ReturnCompletionActivity with the rental result, club level and level list from the
 * success signal, then finishes the preview. The launch goes through the activity's result
 * launcher. It is guarded by isEnableRequestActivityForResult, a flag separate from the one used
 * for plain starts.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionActivity
import gt.ActivityFinisher
import errors.ErrorReporter

internal class ReturnCompletionNavigator(
    private val activity: ReturnPreviewActivity
) : (ReturnPreviewViewModel.ReturnSuccessSignal) -> kotlin.Unit {

    override fun invoke(
        signal: ReturnPreviewViewModel.ReturnSuccessSignal
    ): kotlin.Unit = with(activity.activity) {
        val args = ReturnCompletionActivity.StartArgs(
            signal.returnCarRentalResult,
            signal.clubLevel,
            signal.levelList
        )
        // Qualified so it reads this navigator's ReturnPreviewActivity, not a same-named member of
        // the with receiver.
        val cameraResultLauncher = this@ReturnCompletionNavigator.activity.cameraResultLauncher
        if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(context, ReturnCompletionActivity::class.java)
                // Start args are stored under the args class name
                val argsClass = ReturnCompletionActivity.StartArgs::class
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ReturnCompletionActivity.StartArgs::class
                )
                cameraResultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // Uses reportOnly rather than report, then rethrows, so ActivityFinisher is
                // skipped.
                ErrorReporter.reportOnly(e, this, true)
                throw e
            }
        }
        ActivityFinisher.finish(this)
    }
}
