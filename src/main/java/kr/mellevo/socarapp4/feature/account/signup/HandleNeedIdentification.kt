/*
 * Opens the identification screen through the activity's result launcher when identification is
 * needed. Without a message this happens at once; with a message, a dialog is shown first.
 */
package kr.mellevo.socarapp4.feature.account.signup

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.NeedIdentification
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import mellevo.Mellevo.R

internal class HandleNeedIdentification(private val activity: SignUpActivity) : Function1<NeedIdentification, Unit> {

    override fun invoke(identification: NeedIdentification) {
        // Kept as a lambda so the launch can run directly or be deferred. On the dialog path it
        // hangs on the dismiss listener, so closing the dialog in any way starts it, not only the
        // confirm button.
        val request = { activity.activity.requestActivityForResult(IdentificationActivity::class.java, activity.activityResultLauncher).asPaging() }
        // Without a message the identification screen opens right away, otherwise after the dialog is dismissed
        when (identification.message) {
            null -> request()
            else -> StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setMessage(identification.message)
                .setPositiveButton(R.string.common_str_confirm, null)
                .setOnDismissListener { request() }
                .show()
        }
    }
}
