/*
 * Takes the first value of the view model's selectCard and maps it to a Boolean using getOrTrue.
 * The result is whether the selected card is not equal to this card.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import kr.mellevo.optional.getOrTrue
import kr.mellevo.protocol.server.PaymentCard
import io.reactivex.Single
import rx.single.subscribeOnIo

internal class CardSelectionSubscriber(
    private val activity: PersonalBusinessPaymentCardActivity,
    private val card: PaymentCard,
) : Function1<Unit, Single<Boolean>> {
    override fun invoke(unit: Unit): Single<Boolean> {
        // This check uses equality (!=) on the whole card, whereas SelectedCardMatcher compares
        // only ids, so the two can disagree for cards that share an id but differ otherwise.
        return activity.viewModel.selectCard
            .first()
            .map { selected -> selected.map { it != card }.getOrTrue() }
            .subscribeOnIo()
    }
}
