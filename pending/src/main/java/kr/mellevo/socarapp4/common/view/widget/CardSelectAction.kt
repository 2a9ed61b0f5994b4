/*
 * Selects a card in the popup: stores it as selected, redraws the list to show it, then emits the
 * stored selection to click subscribers.
 */
package kr.mellevo.socarapp4.common.view.widget

import kr.mellevo.protocol.server.PaymentCard

private class CardSelectAction(
    private val popup: BottomSheetCardListPopup,
    private val card: PaymentCard,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        popup.selectedCard = card
        popup.adapter?.notifyDataSetChanged()
        popup.itemClickRelay.onNext(popup.selectedCard)
    }
}
