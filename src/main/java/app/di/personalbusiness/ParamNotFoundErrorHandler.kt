/*
 * Treats a missing-parameter error as handled by sending an empty signal to the view model and
 * returning true. Any other error returns false and is left to the caller.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel

class ParamNotFoundErrorHandler(
    private val viewModel: PersonalBusinessSettingViewModel
) : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        return when (error) {
            is BaseViewModel.ParamNotFoundException -> {
                viewModel.sendSignal(BaseViewModel.EmptySignal())
                true
            }
            else -> false
        }
    }
}
