/*
 * Checks the terms title checkbox when the regulation list holds an entry of type TERMS whose
 * confirm message matches the captured terms.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.protocol.server.CarRentalRegulationType

class TermsCheckedUpdater(
    private val bindingHolder: ReservationActivity.GuideViewHolder,
    private val terms: CarRentalRegulationTerms?,
) : (List<CarRentalRegulation>) -> Unit {

    override operator fun invoke(list: List<CarRentalRegulation>) {
        bindingHolder.binding.termsTitle.isChecked =
            list.find {
                // If the captured terms and an entry's terms both give a null message, they
                // compare equal, so any such TERMS entry checks the box; an empty list unchecks
                // it.
                it.type == CarRentalRegulationType.TERMS && it.terms?.confirmMessage == terms?.confirmMessage
            } != null
    }
}
