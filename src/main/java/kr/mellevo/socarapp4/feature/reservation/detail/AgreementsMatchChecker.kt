/*
 * Decides whether a rental preview's agreement and terms regulations are exactly the ones held in
 * regulations, so it can serve as a predicate over previews.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationType
import kr.mellevo.protocol.server.PreviewCarRentalResult

class AgreementsMatchChecker(
    val regulations: List<CarRentalRegulation>
) : (PreviewCarRentalResult) -> Boolean {

    override fun invoke(preview: PreviewCarRentalResult): Boolean {
        // Set equality ignores order and duplicates, so agreements [A, A, T] match stored [T, A].
        return preview.regulations
            // Keep only agreement and terms regulations
            .filter { it.type == CarRentalRegulationType.AGREEMENT || it.type == CarRentalRegulationType.TERMS }
            // Check both sets hold the same regulations
            .toSet() == regulations.toSet()
    }
}
