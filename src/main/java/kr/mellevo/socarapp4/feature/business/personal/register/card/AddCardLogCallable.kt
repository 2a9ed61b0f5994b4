/*
 * Wraps a call to the activity view model's logAddCard as a Callable, so the logging can run
 * inside a reactive chain.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import java.util.concurrent.Callable

internal class AddCardLogCallable(
    private val activity: PersonalBusinessPaymentCardActivity,
) : Callable<Unit> {
    override fun call() {
        activity.viewModel.logAddCard()
    }
}
