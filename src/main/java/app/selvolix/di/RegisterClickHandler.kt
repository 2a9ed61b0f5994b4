/*
 * On a register tap, logs the click and only then asks the view model to move to the next step.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class RegisterClickHandler(private val activity: CorpRequirementNoticeActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.run {
            logRegisterClick()
            moveToNext()
        }
    }
}
