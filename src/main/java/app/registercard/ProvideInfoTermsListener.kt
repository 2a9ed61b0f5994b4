/*
 * Sends the provide-info terms checkbox state to the view model's provideInfoTermsAgree stream on
 * each change.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ProvideInfoTermsListener(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.viewModel.provideInfoTermsAgree.onNext(isChecked)
    }
}
