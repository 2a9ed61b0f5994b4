/*
 * Turns each loading state into a change to the activity's progress indicator. When toBlock is
 * true, progress is shown using the state's spec; otherwise it is hidden.
 */
package app.inject.licenseguide

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity

class ProgressVisibilityHandler(private val activity: RegisterLicenseGuideActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(it: BaseViewModel.LoadingState) {
        when {
            it.toBlock -> activity.showProgress(it.spec)
            else -> activity.hideProgress()
        }
    }
}
