/*
 * Checks whether a list of rental regulations holds an AGREEMENT-type entry whose agreement title
 * equals the title of the agreement given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationAgreement
import kr.mellevo.protocol.server.CarRentalRegulationType

internal class AgreementMatcher(
    private val agreement: CarRentalRegulationAgreement?,
) : (List<CarRentalRegulation>) -> Boolean {

    override fun invoke(regulations: List<CarRentalRegulation>): Boolean {
        // An empty list gives false; when the constructor agreement is null, an AGREEMENT-type
        // regulation with a null agreement still matches, because both sides compare as null.
        return regulations.any { regulation ->
            regulation.type == CarRentalRegulationType.AGREEMENT && regulation.agreement?.title == agreement?.title
        }
    }
}
