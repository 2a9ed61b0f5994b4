/*
 * Opens the suspend screen for a result when the view model requests it, and passes the signal's
 * subscription and trial flag as start arguments. An atomic flag on the base activity gates the
 * launch, and the finisher hook runs afterward whether or not a launch happened.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import errors.ErrorReporter
import gt.ActivityFinisher

class RequestSuspendSignalHandler(
    val activity: PassportSuspendDefenceActivity
) : (PassportSuspendDefenceViewModel.RequestSuspendSignal) -> Unit {
    override fun invoke(signal: PassportSuspendDefenceViewModel.RequestSuspendSignal) {
        val baseActivity = activity.activity
        val startArgs = PassportSuspendActivity.StartArgs(signal.subscriptionView, signal.isTrial)
        val resultLauncher = activity.resultLauncher
        // The screen is launched only while result requests are enabled; the flag is cleared on launch
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, PassportSuspendActivity::class.java)
                val argsClass = PassportSuspendActivity.StartArgs::class
                // The extra key is the argument class's qualified name, or its JVM name when there
                // is no qualified name, as with local classes, followed by a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    PassportSuspendActivity.StartArgs::class
                )
                resultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is reported and then rethrown, so the caller still sees the
                // exception.
                ErrorReporter.onStartActivityForResultFailed(e, baseActivity, true)
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(baseActivity)
    }
}
