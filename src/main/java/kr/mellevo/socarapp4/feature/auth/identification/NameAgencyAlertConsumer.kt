/*
 * Shows a themed, cancelable alert with a title, the name and mobile-agency message, and an OK
 * button that has no listener.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class NameAgencyAlertConsumer(
    private val activity: IdentificationActivity,
) : Function1<Boolean, Unit> {

    /**
     * The Boolean value is ignored, and every emission builds and shows a new dialog.
     */
    override fun invoke(value: Boolean) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        )
            .setTitle(R.string.alert_title_name)
            .setMessage(R.string.alert_noti_msg_name_agency_mobile)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(true)
            .show()
    }
}
