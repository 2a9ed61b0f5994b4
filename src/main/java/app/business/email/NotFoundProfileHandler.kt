/*
 * Decides whether an error is handled: a NotFoundProfileException sends an EmptySignal through the
 * view model and returns true; any other error returns false.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel

class NotFoundProfileHandler(private val viewModel: CorpBusinessSettingViewModel) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        var result = false
        if (it is CorpBusinessSettingViewModel.NotFoundProfileException) {
            result = true
            viewModel.sendSignal(BaseViewModel.EmptySignal())
        }
        return result
    }
}
