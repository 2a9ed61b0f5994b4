/*
 * Pushes each checkbox state into the view model's checkBusinessTermsAgree stream, keeping the
 * view model in step with the view.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class TermsAgreeRelay(private val activity: CorpRequirementNoticeActivity) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        activity.viewModel.checkBusinessTermsAgree.onNext(checked)
    }
}
