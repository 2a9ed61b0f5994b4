package app.feature.terms


import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class SmsCheckHandler(private val activity: TermsActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.smsCheckBox.onNext(checked)
    }
}
