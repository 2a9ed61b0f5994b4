/*
 * Pairs all fetched options with the previous selection, re-resolved by id against the same
 * result, so the second element refers to an entry of that result. With no selection or a null
 * lookup, getOrNull().asOptional() leaves an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.protocol.server.InsuranceOption

class InsuranceOptionsSelection(
    private val result: GetInsuranceOptionsResult
) : (Optional<InsuranceOption>) -> Pair<List<InsuranceOption>, Optional<InsuranceOption>> {
    override fun invoke(
        selectedInsurance: Optional<InsuranceOption>
    ): Pair<List<InsuranceOption>, Optional<InsuranceOption>> =
        result.options to selectedInsurance
            .map(insuranceIdGetter)
            .map(InsuranceOptionLookup(result))
            .getOrNull()
            .asOptional()
}
