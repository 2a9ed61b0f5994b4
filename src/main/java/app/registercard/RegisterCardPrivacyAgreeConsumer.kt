package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

/**
 * A consumer which passes the credit card privacy terms agreement on to the view model.
 */
class RegisterCardPrivacyAgreeConsumer(
    private val activity: RegisterCardActivity
) : (Boolean) -> Unit {
    /**
     * The agreement value is forwarded unchanged, so false withdraws a previously given agreement.
     */
    override fun invoke(p1: Boolean) {
        activity.viewModel.creditCardPrivacyTermsAgree.onNext(p1)
    }
}
