/*
 * Opens the return-feedback screen for a bad-feedback signal through the activity's result
 * launcher, passing the rental id as typed start arguments. A flag on the host lets only one such
 * request through until something resets it. The host is told the request finished unless
 * launching threw.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivity

internal class FeedbackActivityLauncher(
    private val activity: ReturnCompletionActivity
) : (ReturnCompletionViewModel.FeedbackBadSignal) -> Unit {
    override fun invoke(event: ReturnCompletionViewModel.FeedbackBadSignal) {
        val host = activity.activity
        val args = ReturnFeedbackActivity.StartArgs(event.rentalId)
        val launcher = activity.feedbackLauncher
        // compareAndSet flips true to false atomically, so a second signal arriving before a reset
        // skips the launch yet still reaches onRequestFinished.
        if (host.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, ReturnFeedbackActivity::class.java)
                val intentExtractor = host.intentExtractor
                val argsClass = ReturnFeedbackActivity.StartArgs::class
                // The extras key is the args class's qualified name, or its JVM name when it has
                // none, followed by <start-intent-args>.
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ReturnFeedbackActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.reportLaunchFailure(e, host, true)
                // Rethrown after reporting, so onRequestFinished below is skipped and the flag
                // stays false here.
                throw e
            }
        }
        ActivityFinisher.onRequestFinished(host)
    }
}
