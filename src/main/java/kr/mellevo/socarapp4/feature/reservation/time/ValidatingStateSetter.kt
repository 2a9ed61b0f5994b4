/*
 * Whatever DateTimePickerView.State it receives, it ignores the state and pushes VALIDATING to the
 * view model's validateState.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.ValidState

class ValidatingStateSetter(
    private val viewModel: DateTimePickerViewModel
) : (DateTimePickerView.State) -> Unit {

    override fun invoke(state: DateTimePickerView.State) = viewModel.validateState.onNext(ValidState.VALIDATING)
}
