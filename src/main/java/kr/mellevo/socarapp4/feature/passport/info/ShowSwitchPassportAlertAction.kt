/*
 * Opens a styled alert that asks whether to switch from the free trial passport, built with the
 * view holder's context and the alert dialog theme.
 */
package kr.mellevo.socarapp4.feature.passport.info

import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

class ShowSwitchPassportAlertAction(
    private val switchDialogBuilder: MyPassportInfoActivity.AllBenefitViewHolder,
    private val activity: MyPassportInfoActivity
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The negative button has no listener, so it only closes the alert. The positive button
        // uses AlertButtonClickListener with 0, which logs the switch submit click and cancels the
        // trial passport.
        StyledAlertBuilder(switchDialogBuilder.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.passport_freetrial_mypage_switch_passport_alert_title1)
            .setMessage(R.string.passport_freetrial_mypage_switch_passport_alert_title2)
            .setNegativeButton(R.string.passport_alert_exit_button_text, null)
            .setPositiveButton(
                R.string.passport_freetrial_mypage_switch_passport_alert_button,
                AlertButtonClickListener(
                    activity = activity,
                    0
                )
            )
            .show()
    }

}
