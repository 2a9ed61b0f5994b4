/*
 * Starts the edit-payment-card screen for a result and packs the given start args into the intent.
 * A shared atomic flag on the base activity guards against launching twice. Once a launch claims
 * the flag, this class never sets it back to true.
 */
package app.di.personalbusiness

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class EditPaymentCardLauncher(
    private val activity: PersonalBusinessSettingActivity
) : (EditPaymentCardActivity.StartArgs) -> Unit {
    override fun invoke(args: EditPaymentCardActivity.StartArgs) {
        val baseActivity = activity.activity
        val launcher = activity.editCardLauncher
        // compareAndSet lets only a caller that finds the flag true launch. Later calls skip the
        // launch entirely but still reach afterLaunchRequest.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, EditPaymentCardActivity::class.java)
                val argsClass = EditPaymentCardActivity.StartArgs::class
                // The start args are stored under the args class name followed by a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    EditPaymentCardActivity.StartArgs::class
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing target activity is reported and then rethrown. The caller still sees
                // the failure, and afterLaunchRequest is skipped for that call.
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        ActivityFinisher.afterLaunchRequest(baseActivity)
    }
}
