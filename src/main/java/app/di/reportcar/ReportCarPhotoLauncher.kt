/*
 * Launches the car photo screen for a result through the activity's resultLauncher, with the given
 * start arguments stored in the intent. It follows the same pattern as ReportCarFaqOpener, but it
 * uses the for-result request flag and ends by telling ActivityFinisher that the request finished
 * instead of finishing the activity.
 */
package app.di.reportcar

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import kotlin.reflect.jvm.jvmName

class ReportCarPhotoLauncher(
    val activity: ReportCarActivity,
) : (ReportCarPhotoActivity.StartArgs) -> Unit {

    override fun invoke(args: ReportCarPhotoActivity.StartArgs) {
        val base = activity.activity
        val launcher = activity.resultLauncher
        // Only a call that sees the flag as true launches; duplicate calls while it is false skip
        // the launch but still reach onRequestFinished.
        if (base.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(base.context, ReportCarPhotoActivity::class.java)
                // The key is the type's qualified name, or its JVM name when Kotlin gives none,
                // followed by the suffix <start-intent-args>.
                val argsClass = ReportCarPhotoActivity.StartArgs::class
                // the start arguments are stored under the class name of the argument type
                base.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ReportCarPhotoActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.handleActivityNotFoundForResult(e, base, true)
                // Rethrowing after the report means onRequestFinished is not called on this path.
                throw e
            }
        }
        gt.ActivityFinisher.onRequestFinished(base)
    }
}
