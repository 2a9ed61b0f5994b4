package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Wraps the click log in a Single so it can sit in a flatMap chain.
 */
internal class DoneButtonInitializer(
    private val activity: PersonalBusinessPaymentCardActivity
) : (Unit) -> SingleSource<Unit> {

    // Logs the click, then passes the incoming item through unchanged
    override fun invoke(
        value: Unit
    ): SingleSource<Unit> = Single.fromCallable { activity.viewModel.logClickNextButton() }.map { value }
}
