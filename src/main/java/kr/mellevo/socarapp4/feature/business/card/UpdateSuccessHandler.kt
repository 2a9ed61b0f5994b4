/*
 * On a ProfileUpdated signal, sets RESULT_OK so the caller learns of the change, then closes the
 * screen with a paging transition.
 */
package kr.mellevo.socarapp4.feature.business.card

import android.app.Activity

internal class UpdateSuccessHandler(
    private val activity: EditPaymentCardActivity
) : (EditPaymentCardViewModel.ProfileUpdated) -> Unit {
    override fun invoke(signal: EditPaymentCardViewModel.ProfileUpdated) {
        activity.setResult(Activity.RESULT_OK)
        activity.activity.finishWithTransition().asPaging()
    }
}
