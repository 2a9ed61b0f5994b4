/*
 * Starts the card guide screen for a result through the activity's result launcher. The start
 * arguments are packed into the intent by the activity's intent extractor. A compare-and-set on
 * the activity's flag gates the launch, so a call made while the flag is false launches nothing
 * but still reaches ActivityFinisher.afterLaunch.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

internal class GuideLaunchAction(
    private val activity: PersonalBusinessPaymentCardActivity
) : (RegisterCardGuideActivity.StartArgs) -> Unit {

    override fun invoke(
        args: RegisterCardGuideActivity.StartArgs
    ) {
        val base = activity.activity
        val launcher = activity.activityResultLauncher

        // Only one result request may be pending at a time
        if (base.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(base.context, RegisterCardGuideActivity::class.java)
                val intentExtractor = base.intentExtractor
                val argsClass = RegisterCardGuideActivity.StartArgs::class
                // The extra key is the args class name with a fixed suffix
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    RegisterCardGuideActivity.StartArgs::class
                )
                // The launcher is the one registered on the activity, so the guide's result comes
                // back through that registration's callback.
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing target activity is reported to ErrorReporter and then rethrown. The
                // caller still sees the failure, and afterLaunch is not reached in that case.
                ErrorReporter.report(e, base, true)
                throw e
            }
        }
        // Runs after every call that doesn't throw, whether or not this call launched anything.
        ActivityFinisher.afterLaunch(base)
    }
}
