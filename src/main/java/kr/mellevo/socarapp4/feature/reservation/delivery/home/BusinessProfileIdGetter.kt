/*
 * Function object that returns the id field of a business profile.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessProfileIdGetter : (BusinessProfile) -> String {
    override fun invoke(it: BusinessProfile): String {
        return it.id
    }
}
