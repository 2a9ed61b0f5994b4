/*
 * On an empty signal, reports RESULT_CANCELED and closes the card-editing screen with a paging
 * transition; the result is set first because Android delivers it when the activity finishes.
 */
package kr.mellevo.socarapp4.feature.business.card

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class EditCardCancelHandler(
    private val activity: EditPaymentCardActivity
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(unit: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
