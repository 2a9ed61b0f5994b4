/*
 * Turns the UpdateEmailSignal from a successful validation into the save call, which chains
 * validation and saving together.
 */
package kr.mellevo.socarapp4.feature.business.email

class UpdateEmailHandler (private val activity: EditEmailActivity) : (EditEmailViewModel.UpdateEmailSignal) -> Unit {
    override fun invoke(p1: EditEmailViewModel.UpdateEmailSignal) {
        activity.viewModel.updateEmail()
    }
}
