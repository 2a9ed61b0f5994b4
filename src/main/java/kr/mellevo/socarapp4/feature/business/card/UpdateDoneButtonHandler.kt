/*
 * Turns a done-button event into a Single that logs the card update lazily on subscription, then
 * re-emits the incoming Unit.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.Single
import io.reactivex.SingleSource

internal class UpdateDoneButtonHandler(
    private val activity: EditPaymentCardActivity
) : (Unit) -> SingleSource<Unit> {

    override fun invoke(unit: Unit): SingleSource<Unit> {
        return Single
            .fromCallable { activity.viewModel.logUpdateCard() }
            .map { unit }
    }
}
