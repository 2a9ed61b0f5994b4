package app.feature.terms


import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class FinishTermsAction(private val activity: TermsActivity) : () -> Unit {
    override fun invoke() {
        activity.finishWithTransition().asPaging()
    }
}
