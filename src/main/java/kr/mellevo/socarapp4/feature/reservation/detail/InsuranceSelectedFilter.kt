/*
 * Passes only when an insurance option is present and the paired flag is true. If either is
 * missing, the result is false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.InsuranceOption

data object InsuranceSelectedFilter : (Pair<Optional<InsuranceOption>, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<Optional<InsuranceOption>, Boolean>): Boolean {
        val (selected, applicable) = p1
        return selected.isDefined && applicable
    }
}
