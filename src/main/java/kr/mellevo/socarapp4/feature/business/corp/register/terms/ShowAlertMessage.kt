/*
 * Shows the given message in a styled alert that is marked non-cancelable and has a single confirm
 * button with no click handler. It also gets a DialogDismissListener built from the activity.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import app.resources5.StyledAlertBuilder
import kotlin.jvm.internal.Lambda
import kr.mellevo.common.view.widget.DialogDismissListener
import mellevo.Mellevo.R

class ShowAlertMessage(
    private val activity: CorpTermsActivity,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(message: String) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(DialogDismissListener(activity, 8))
            .show()
    }
}
