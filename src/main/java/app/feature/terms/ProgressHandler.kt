package app.feature.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class ProgressHandler(private val activity: TermsActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) activity.showProgress(state.spec) else activity.hideProgress()
    }
}
