/*
 * Sends the transaction terms checkbox state to the view model's transactionTermsAgree stream on
 * each change.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class TransactionTermsListener(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.viewModel.transactionTermsAgree.onNext(isChecked)
    }
}
