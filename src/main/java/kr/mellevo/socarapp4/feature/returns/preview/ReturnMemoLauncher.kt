/*
 * Opens the return-location memo screen for a result when the view model signals it, titled edit
 * when modifying and register otherwise. The args, holding the signal's location task and title,
 * go into the intent keyed by the args class name plus a suffix.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity
import kotlin.reflect.jvm.jvmName
import gt.ActivityFinisher
import errors.ErrorReporter

class ReturnMemoLauncher(private val activity: ReturnPreviewActivity) : (ReturnPreviewViewModel.ReturnMemoSignal) -> Unit {
    override fun invoke(signal: ReturnPreviewViewModel.ReturnMemoSignal) {
        val baseActivity = activity.activity
        val location = signal.returnLocationTask
        val title = if(signal.isModify) activity.getString(mellevo.Mellevo.R.string.edit) else activity.getString(mellevo.Mellevo.R.string.do_register)
        val args = ReturnLocationMemoActivity.StartArgs(location, title)
        val resultLauncher = activity.photoResultLauncher
        // launch only while no other request for a result is pending
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, ReturnLocationMemoActivity::class.java)
                val argsClass = ReturnLocationMemoActivity.StartArgs::class
                baseActivity.intentExtractor.putToStartIntent(intent, (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", args, argsClass)
                resultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                // Rethrowing skips the finish call below.
                throw e
            }
        }
        ActivityFinisher.finish(baseActivity)
    }
}
