/*
 * Pushes the chosen card owner into the view model's cardOwner stream, so its subscribers see the
 * new choice.
 */
package kr.mellevo.socarapp4.feature.register.card

class CardOwnerSink(
    private val activity: RegisterCardActivity,
) : (RegisterCardViewModel.CardOwner) -> Unit {
    override fun invoke(owner: RegisterCardViewModel.CardOwner) {
        activity.viewModel.cardOwner.onNext(owner)
    }
}
