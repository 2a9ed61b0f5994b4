/*
 * On a finish signal, marks the result as cancelled and then finishes the activity with a
 * transition. setResult runs first so the caller gets RESULT_CANCELED.
 */
package app.selvolix.di

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class FinishHandler(private val activity: CorpRequirementNoticeActivity) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(it: BaseViewModel.EmptySignal) {
        activity.activity.run {
            setResult(Activity.RESULT_CANCELED)
            finishWithTransition().asPaging()
        }
    }
}
