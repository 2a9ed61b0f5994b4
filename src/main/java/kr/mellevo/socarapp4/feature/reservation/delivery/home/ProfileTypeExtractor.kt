/*
 * Keeps only the optional profile type from a profile type and flag pair, dropping the boolean for
 * downstream use.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

internal object ProfileTypeExtractor : Function1<Pair<Optional<BusinessProfile.Type>, Boolean>, Optional<BusinessProfile.Type>> {
    override fun invoke(pair: Pair<Optional<BusinessProfile.Type>, Boolean>): Optional<BusinessProfile.Type> {
        return pair.first
    }
}
