/*
 * Builds and shows a themed two-button alert on the license confirm activity. The positive button
 * hands off to an ActionClickListener built with the activity and the value 20, and the negative
 * button is given no listener.
 */
package app.di.license

import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import mellevo.Mellevo.R

class BackConfirmDialogAction(
    private val activity: RegisterLicenseConfirmActivity,
) : () -> Unit {

    override fun invoke() {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_noti_msg_back)
            .setPositiveButton(R.string.confirm, ActionClickListener(activity, 20))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
