/*
 * Shows a themed alert saying sign-up is not completed, with confirm and cancel buttons.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class IncompleteSignUpDialogAction(
    private val activity: RequirementNoticeActivity
) : () -> Unit {

    override fun invoke() {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).apply {
            setTitle(R.string.alert_title_oh)
            setMessage(R.string.alert_noti_msg_not_completed_sign_up)
            // Only confirm carries a listener, an ActionClickListener given 13; cancel has none,
            // so it just closes the dialog.
            setPositiveButton(
                R.string.confirm,
                ActionClickListener(activity, 13)
            )
            setNegativeButton(R.string.cancel, null)
        }.show()
    }
}
