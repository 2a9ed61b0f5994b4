/*
 * Returns a regulation's information, which is null when the regulation carries none, so callers
 * must handle nulls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationInformation

internal object ToRegulationInformation : ((CarRentalRegulation) -> CarRentalRegulationInformation?) {
    override fun invoke(it: CarRentalRegulation) = it.information
}
