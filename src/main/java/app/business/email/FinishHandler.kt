/*
 * On an EmptySignal, closes the screen with finishWithTransition on the wrapped activity, then
 * calls asPaging on the result.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class FinishHandler(private val activity: CorpBusinessSettingActivity) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(it: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asPaging()
    }
}
