/*
 * Shows a styled confirm dialog asking whether to cancel the terms. The negative button has no
 * listener and only dismisses the dialog. The positive button hands off to an ActionClickListener
 * bound to the activity.
 */
package app.selvolix.di

import app.resources5.StyledAlertBuilder
import app.click.ActionClickListener
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import mellevo.Mellevo.R

class ShowTermsCancelDialogAction(private val activity: CorpRequirementNoticeActivity) : () -> Unit {

    override fun invoke() {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.terms_cancel_confirm_socarbusiness_sub)
            .setPositiveButton(R.string.confirm, ActionClickListener(activity, 8))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
