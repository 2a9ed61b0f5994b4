/*
 * Converts regulation information into a RegulationInformationExpression through its create
 * factory, as a function object usable in a mapping step.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationInformation
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RegulationInformationExpression

internal object ToRegulationExpression : ((CarRentalRegulationInformation) -> RegulationInformationExpression) {
    override fun invoke(it: CarRentalRegulationInformation) = RegulationInformationExpression.create(it)
}
