package app.feature.terms


import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class MoveNextHandler(private val activity: TermsActivity) : (Any) -> Unit {
    override fun invoke(click: Any) {
        activity.viewModel.moveToNext()
    }
}
