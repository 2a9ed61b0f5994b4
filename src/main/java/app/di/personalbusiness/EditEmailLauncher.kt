/*
 * Starts EditEmailActivity for a result from the settings screen with the given arguments, then
 * finishes that screen.
 */
package app.di.personalbusiness

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class EditEmailLauncher(private val activity: PersonalBusinessSettingActivity) : (EditEmailActivity.StartArgs) -> Unit {
    override fun invoke(args: EditEmailActivity.StartArgs) {
        val target = activity.activity
        val launcher = activity.launcher
        // The flag flips from true to false atomically, so only one launch goes through until it
        // is set back; the finish below runs either way.
        if (target.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(target.context, EditEmailActivity::class.java)
                val argsClass = EditEmailActivity.StartArgs::class
                target.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    EditEmailActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is reported, then rethrown to the caller.
                ErrorReporter.onActivityNotFoundForResult(e, target, true)
                throw e
            }
        }
        ActivityFinisher.finish(target)
    }
}
