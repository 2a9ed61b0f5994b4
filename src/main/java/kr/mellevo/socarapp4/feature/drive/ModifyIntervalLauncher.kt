/*
 * Opens ModifyIntervalActivity for the given arguments. It first logs the click when a type is
 * set, then builds an intent carrying the arguments as an extra and starts it through the
 * activity's modifyIntervalLauncher. A shared atomic flag on the base activity decides whether a
 * launch happens.
 */
package kr.mellevo.socarapp4.feature.drive

import gt.ActivityFinisher
import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity

class ModifyIntervalLauncher(private val activity: DriveStatusActivity) : (ModifyIntervalActivity.StartArgs) -> Unit {
    override fun invoke(args: ModifyIntervalActivity.StartArgs) {
        // A null type skips the click log, but the launch still goes ahead.
        args.type?.let {
            activity.viewModel.logClickModifyIntervalButton(it)
        }
        // compareAndSet(true, false) lets only one caller through while the flag is true. A
        // repeated call made before the flag becomes true again skips the launch.
        if (activity.activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val launcher = activity.modifyIntervalLauncher
                val baseActivity = activity.activity
                val intent = Intent(baseActivity.context, ModifyIntervalActivity::class.java)
                val argsClass = ModifyIntervalActivity.StartArgs::class
                // The extras key is the args class name followed by "<start-intent-args>".
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ModifyIntervalActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                errors.ErrorReporter.reportStartFailure(e, activity.activity, true)
                // The failure is reported first and then rethrown, so the caller still sees the
                // exception.
                throw e
            }
        }
        // This runs whether or not the launch above happened.
        ActivityFinisher.afterLaunch(activity.activity)
    }
}
