/*
 * Ignores its Unit input and returns the insurance option held by the captured insurance item,
 * wrapped with asOptional so it can flow through an Optional-typed stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.InsuranceOption

class InsuranceOptionSupplier(
    private val insurance: ReservationViewModel.ItemHolder.Insurance,
) : (Unit) -> Optional<InsuranceOption> {

    override operator fun invoke(it: Unit): Optional<InsuranceOption> {
        return insurance.insuranceExpression.insuranceOption.asOptional()
    }
}
