/*
 * Launches an SMS-sending Intent from the activity. If no app can take it directly, it retries
 * once through a system chooser whose title comes from a string resource.
 */
package app.di2

import android.content.ActivityNotFoundException
import android.content.Intent
import app.recyclerview.animation.toastDebug
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import mellevo.Mellevo.R

class SendSmsIntentHandler(
    val activity: SmsCertificationActivity
) : Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
        try {
            activity.activity.requestActivity(it).asDefault()
        } catch (e: ActivityNotFoundException) {
            // The exception goes to toastDebug before the fallback runs, and the fallback wraps
            // the same Intent that failed.
            toastDebug(e)
            it
            .let { _it ->

                val intent = Intent.createChooser(_it, activity.context.getString(R.string.send_sms_mo_msg))
                // The chooser is started with FLAG_ACTIVITY_NEW_TASK. An ActivityNotFoundException
                // from this second launch is not caught here and propagates to the caller.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.activity.requestActivity(intent).asDefault()
            }
        }
    }
}
