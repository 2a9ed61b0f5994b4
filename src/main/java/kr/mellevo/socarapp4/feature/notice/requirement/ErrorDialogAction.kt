/*
 * Shows a themed alert for an ErrorSignal with a generic system-error message; the signal's
 * contents are never read.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import app.resources5.StyledAlertBuilder
import kr.mellevo.common.view.widget.DialogDismissListener
import mellevo.Mellevo.R

internal class ErrorDialogAction(
    private val activity: RequirementNoticeActivity
) : (RequirementNoticeViewModel.ErrorSignal) -> Unit {

    override fun invoke(signal: RequirementNoticeViewModel.ErrorSignal) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).apply {
            setTitle(R.string.alert_title_oh)
            setMessage(R.string.occured_system_error_try_again_please)
            // The null listener means confirming only closes the dialog, and any follow-up happens
            // in the dismiss listener.
            setPositiveButton(R.string.confirm, null)
            // Runs on every dismissal, whether by confirm, back or an outside tap, and passes 13
            // to DialogDismissListener unchanged.
            setOnDismissListener(
                DialogDismissListener(activity, 13)
            )
        }.show()
    }
}
