/*
 * On an EmptySignal, sets RESULT_CANCELED and then finishes with a transition; the result has to
 * be set before finishing for the calling screen to receive it.
 */
package app.di.provider

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class FinishWithResultHandler(
    private val activity: EditEmailActivity,
) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(event: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
