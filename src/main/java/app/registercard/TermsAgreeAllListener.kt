/*
 * Applies the agree-all checkbox to all three terms streams at once, sending the same value to the
 * transaction, provide-info and credit-card-privacy agreement streams.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class TermsAgreeAllListener(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.viewModel.transactionTermsAgree.onNext(isChecked)
        activity.viewModel.provideInfoTermsAgree.onNext(isChecked)
        activity.viewModel.creditCardPrivacyTermsAgree.onNext(isChecked)
    }
}
