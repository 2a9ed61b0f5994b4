/*
 * Handles the corporate register button. It logs the click in the view model, then opens card
 * registration with the CORP issuer and the given default-card flag.
 */
package registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

class CorpRegisterClickHandler(
    private val activity: RegisterCardGuideActivity,
) : (Boolean) -> Unit {
    
    override fun invoke(useDefaultCard: Boolean) {
        activity.viewModel.logCorpRegisterClick()
        activity.requestRegisterCardActivity(RegisterCardViewModel.CardIssuer.CORP, useDefaultCard)
    }
}
