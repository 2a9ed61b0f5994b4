/*
 * Handles an unregister click by logging it through the view model, then emitting on the
 * fragment's leftButtonSubject.
 */
package app.withdrawal.di

import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet
import rx.single.onNextIrrelevant

class UnregisterClickHandler(
    private val fragment: WithdrawalBottomSheet
) : (Unit) -> Unit {
    override fun invoke(void: Unit) {
        fragment.viewModel.logUnregisterClick()
        fragment.leftButtonSubject.onNextIrrelevant()
    }
}
