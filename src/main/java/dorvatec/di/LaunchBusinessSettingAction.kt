/*
 * Handles the confirm action on the DorvaTec screen. It logs the click, starts the corporate
 * business setting screen with the given start arguments through the activity result launcher, and
 * then finishes the current activity. An atomic flag lets a launch happen only while the flag is
 * true.
 */
package dorvatec.di

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class LaunchBusinessSettingAction(
    private val view: DorvaTecActivity
) : (CorpBusinessSettingActivity.StartArgs) -> Unit {

    override fun invoke(p1: CorpBusinessSettingActivity.StartArgs) {
        view.viewModel.logConfirmClick()

        val activity = view.activity
        val activityResultLauncher = view.activityResultLauncher

        // compareAndSet changes true to false atomically, so a second tap finds false and skips
        // the launch; nothing in this class sets the flag back.
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.context, CorpBusinessSettingActivity::class.java)
                // The key is the StartArgs class's qualified name, or its JVM name when that is
                // null, plus a fixed suffix; the receiving screen must read its arguments under
                // this same key.
                activity.intentExtractor.putToStartIntent(
                    intent = intent,
                    key = CorpBusinessSettingActivity.StartArgs::class.let { it.qualifiedName ?: it.jvmName } + "<start-intent-args>",
                    value = p1,
                    type = CorpBusinessSettingActivity.StartArgs::class
                )
                activityResultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // Reports the error and then rethrows it, so the finish call below is skipped in
                // that case.
                ErrorReporter.report(e, activity, true)
                throw e
            }
        }
        // Runs after a launch and after a skipped launch alike.
        ActivityFinisher.finish(activity)
    }
}
