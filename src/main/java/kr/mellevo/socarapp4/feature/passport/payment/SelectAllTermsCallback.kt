/*
 * Forwards a select-all check state to the view model's selectTermsAll.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class SelectAllTermsCallback(
    private val activity: PassportPaymentActivity,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        activity.viewModel.selectTermsAll(checked)
    }
}
