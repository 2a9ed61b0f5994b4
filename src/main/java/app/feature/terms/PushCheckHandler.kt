package app.feature.terms


import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class PushCheckHandler(private val activity: TermsActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.pushCheckBox.onNext(checked)
    }
}
