/*
 * Function object that reads the id string from an insurance option, for use in map calls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.InsuranceOption

internal object InsuranceIdMapper : (InsuranceOption) -> String {
    override fun invoke(insuranceOption: InsuranceOption): String {
        return insuranceOption.id
    }
}
