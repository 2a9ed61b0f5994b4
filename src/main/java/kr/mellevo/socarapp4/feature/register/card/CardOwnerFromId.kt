/*
 * Turns a selected view id into a card owner: only the corporate common button's id yields CORP,
 * and every other id yields PRIVATE.
 */
package kr.mellevo.socarapp4.feature.register.card

class CardOwnerFromId(
    private val activity: RegisterCardActivity,
) : (Int) -> RegisterCardViewModel.CardOwner {
    override fun invoke(it: Int): RegisterCardViewModel.CardOwner = if (it == activity.binding.registerCardCorCommonBtn.id) {
        RegisterCardViewModel.CardOwner.CORP
    } else {
        RegisterCardViewModel.CardOwner.PRIVATE
    }
}
