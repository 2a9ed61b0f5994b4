/*
 * Predicate over a pair of a KTX flag and an optional business profile: true only when the flag is
 * set and a profile is present.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfileKtxCheck : Function1<Pair<Boolean, Optional<BusinessProfile>>, Boolean> {

    override operator fun invoke(pair: Pair<Boolean, Optional<BusinessProfile>>): Boolean {
        val isKtx = pair.first
        val businessProfileOption = pair.second
        return (isKtx && businessProfileOption.isDefined)
    }
}
