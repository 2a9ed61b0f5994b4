/*
 * Opens the password-reset screen for the user id held in the selected-account list tail, through
 * the activity's result launcher. A compare-and-set on the base activity's flag acts as a gate.
 * Only a call that flips it from true to false launches. Later calls skip the launch while the
 * flag stays false, so repeated taps don't stack screens.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class LaunchResetPasswordAction(
    private val activity: SelectAccountActivity,
    private val tail: SelectAccountViewModel.ItemHolder.Tail
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        val baseActivity = activity.activity
        // The id is read from the tail when invoked, so the currently selected account is used.
        val args = ResetPasswordActivity.StartArgs(tail.selectedUserId)
        val launcher = activity.activityLauncher

        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, ResetPasswordActivity::class.java)
                // The start arguments are stored under the args class name
                val argsClass = ResetPasswordActivity.StartArgs::class
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    ResetPasswordActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }

        // Runs even when the gate was closed and nothing launched; it only hands back the screen's
        // StartTransition and finishes nothing.
        ActivityFinisher.finish(baseActivity)
    }
}
