/*
 * Maps a business profile to its id as a reusable function object.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfileIdMapper : Function1<BusinessProfile, String> {
    override fun invoke(it: BusinessProfile): String = it.id
}
