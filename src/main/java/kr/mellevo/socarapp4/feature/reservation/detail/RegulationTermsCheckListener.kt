/*
 * Handles a check toggle on a regulation terms item. It records the choice with the terms list,
 * which is empty when terms or its list is null, together with the item's regulation. It then asks
 * the view model to recheck whether delivery details are needed.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationTerms

class RegulationTermsCheckListener(
    private val activity: ReservationActivity,
    private val terms: CarRentalRegulationTerms?,
    private val regulationTerms: RegulationTerms
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        with(activity) {
            viewModel.run {
                onCheckRegulationTerm(
                    terms = terms?.terms.orEmpty(),
                    regulation = regulationTerms.regulation,
                    isChecked = isChecked
                )
            }
            // Runs only after the toggle has been recorded above.
            viewModel.checkNeedDeliveryAdditional()
        }
    }
}
