/*
 * On each empty signal, marks the result as canceled before finishing the activity with its
 * transition. The result must be set before finishing for the caller to receive it.
 */
package app.inject.factories

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class FinishHandler(
    private val activity: PersonalBusinessEmailActivity
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
