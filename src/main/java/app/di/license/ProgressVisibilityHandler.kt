/*
 * Maps loading states onto the progress indicator. A state with toBlock set shows progress using
 * its spec, and any other state hides progress.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class ProgressVisibilityHandler(
    private val activity: RegisterLicenseConfirmActivity,
) : (kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState) -> Unit {

    override fun invoke(it: kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState) {
        if (it.toBlock) activity.showProgress(it.spec) else activity.hideProgress()
    }
}
