/*
 * Turns a validation result and the set of notified ids into a ValidState and a ShowMessage signal
 * for the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.ShowMessage
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.ValidState

class ValidationResultHandler(
    private val viewModel: DateTimePickerViewModel
) : (Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>>) -> Unit {

    override fun invoke(
        data: Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>>
    ) {
        val result = data.first
        val notifiedNotifications = data.second

        // The isDefined check is needed because an absent result also makes the chained map empty.
        // Confirm therefore needs a present result that has no first error.
        val isConfirmEnabled = result.isDefined && result.map { it.errors }.map { it.firstOrNull() }.isEmpty
        // Takes only the first notification whose id is not in the notified set, and leaves any
        // later ones for a later result.
        val notification = result.map { it.notifications }
            .map { notifications -> notifications.find { it.id !in notifiedNotifications } }
            .getOrNull()
        val error = result.map { it.errors }.map { it.firstOrNull() }.getOrNull()

        // The state is pushed before the message is sent, even when both the error and the
        // notification are null.
        viewModel.validateState.onNext(if (isConfirmEnabled) ValidState.VALID else ValidState.INVALID)
        viewModel.sendSignal(ShowMessage(error, notification))
    }
}
