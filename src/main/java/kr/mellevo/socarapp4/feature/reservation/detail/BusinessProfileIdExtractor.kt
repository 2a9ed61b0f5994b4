/*
 * Function object that returns a business profile's id wherever a lambda is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfileIdExtractor : (BusinessProfile) -> String {

    override fun invoke(it: BusinessProfile): String {
        return it.id
    }
}
