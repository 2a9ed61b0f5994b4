/*
 * Looks up an insurance option id in one fetched GetInsuranceOptionsResult;
 * InsuranceOptionsSelection uses it to re-resolve a selection against that result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.getInsuranceOptionsById

class InsuranceOptionLookup(
    private val result: GetInsuranceOptionsResult
) : (String) -> InsuranceOption? {
    override fun invoke(it: String): InsuranceOption? = result.getInsuranceOptionsById(it)
}
