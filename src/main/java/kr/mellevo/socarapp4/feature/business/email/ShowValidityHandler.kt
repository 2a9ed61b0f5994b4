/*
 * On InvalidEmailSignal, sets the view model's showValidityOfEmail to true. This handler only ever
 * sets it to true.
 */
package kr.mellevo.socarapp4.feature.business.email

class ShowValidityHandler(private val activity: EditEmailActivity) : (EditEmailViewModel.InvalidEmailSignal) -> Unit {
    override fun invoke(p1: EditEmailViewModel.InvalidEmailSignal) {
        activity.viewModel.showValidityOfEmail.onNext(true)
    }
}
