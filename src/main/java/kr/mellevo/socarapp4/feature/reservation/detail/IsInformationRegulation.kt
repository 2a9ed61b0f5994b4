/*
 * Predicate that is true only for regulations of INFORMATION type and false for every other
 * regulation type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationType

internal object IsInformationRegulation : ((CarRentalRegulation) -> Boolean) {
    override fun invoke(it: CarRentalRegulation) = it.type == CarRentalRegulationType.INFORMATION
}
