/*
 * Acts on the launch result, a pair of the next Intent and a flag. An intent that is present is
 * started and the launch activity is finished. With no intent, the activity just finishes if it
 * was opened from the launcher or the flag is true. Otherwise it shows a service-error alert.
 */
package launch.di

import app.resources5.StyledAlertBuilder
import android.content.Intent
import kr.mellevo.common.view.widget.DialogDismissListener
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import mellevo.Mellevo.R

internal class LaunchResultHandler(private val activity: LaunchActivity) : (Pair<Intent?, Boolean>) -> Unit {
    override fun invoke(p1: Pair<Intent?, Boolean>) {
        val (intent, fromTimeout) = p1
        if (intent != null) {
            activity.activity.requestActivity(intent).asReplacement()
            activity.activity.finishWithTransition().asReplacement()
        } else if (activity.activity.intent?.categories?.contains(Intent.CATEGORY_LAUNCHER) == true || fromTimeout) {
            // Launcher starts and flagged results close without an error dialog
            activity.activity.finishWithTransition().asReplacement()
        } else {
            // A null activity intent or null category set counts as not launched from the
            // launcher, so with a false flag it ends here.
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_oh)
                .setMessage(R.string.alert_common_service_error)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(DialogDismissListener(activity, 10))
                .show()
        }
    }
}
