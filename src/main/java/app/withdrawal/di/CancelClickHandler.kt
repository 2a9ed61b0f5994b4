/*
 * Handles a cancel click by logging it through the fragment's view model, then emitting on its
 * rightButtonSubject.
 */
package app.withdrawal.di

import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet
import rx.single.onNextIrrelevant

class CancelClickHandler(
    private val fragment: WithdrawalBottomSheet
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.viewModel.logCancelClick()
        fragment.rightButtonSubject.onNextIrrelevant()
    }
}
