/*
 * Forwards a chosen insurance option, which may be an empty Optional, from the activity to its
 * view model's onSelectInsurance.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.InsuranceOption

class InsuranceSelectionHandler(
    private val activity: ReservationActivity,
) : (Optional<InsuranceOption>) -> Unit {

    override operator fun invoke(optional: Optional<InsuranceOption>) {
        activity.viewModel.onSelectInsurance(optional)
    }
}
