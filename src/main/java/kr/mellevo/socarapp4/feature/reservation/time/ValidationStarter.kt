/*
 * When called, it pushes VALIDATING to validateState, for use where a Callable is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import java.util.concurrent.Callable
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.ValidState

class ValidationStarter<V>(
    private val viewModel: DateTimePickerViewModel
) : Callable<Any> {

    override fun call() = viewModel.validateState.onNext(ValidState.VALIDATING)
}
