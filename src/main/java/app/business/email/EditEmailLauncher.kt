/*
 * Opens EditEmailActivity for a result with the given start args, then finishes the host activity.
 * The atomic flag isEnableRequestActivityForResult acts as a one-shot gate: only a caller that
 * finds it true builds and launches the intent. If the target activity cannot be found, the error
 * is reported and rethrown.
 */
package app.business.email

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class EditEmailLauncher(private val activity: CorpBusinessSettingActivity) : (EditEmailActivity.StartArgs) -> Unit {
    override fun invoke(args: EditEmailActivity.StartArgs) {
        val activity = this.activity.activity
        val activityResultLauncher = this.activity.activityResultLauncher
        with(activity) {
            // Example: after two quick taps, the first call flips the flag from true to false and
            // launches. The second call sees false and launches nothing.
            if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                return@with try {
                    val intent = Intent(context, EditEmailActivity::class.java).apply {
                        // Inside apply the receiver is the Intent, so this name resolves to the
                        // host's extractor.
                        val intentExtractor = intentExtractor

                        // Start args are stored under the args class name plus a fixed suffix
                        intentExtractor.putToStartIntent(
                            intent = this,
                            key = "${EditEmailActivity.StartArgs::class.qualifiedName
                                ?: EditEmailActivity.StartArgs::class.jvmName}<start-intent-args>",
                            value = args,
                            type = EditEmailActivity.StartArgs::class
                        )
                    }

                    activityResultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(e, activity, true)
                    throw e
                }
            }
        }

        // This also runs when the gate skipped the launch. It is not reached when
        // ActivityNotFoundException is rethrown.
        ActivityFinisher.finish(activity)
    }
}
