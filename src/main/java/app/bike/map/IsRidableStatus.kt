/*
 * Returns true only when the bike user status is IN_RIDING or AVAILABLE. The map change reason in
 * the pair's first element is ignored.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult
import app.geo.MapChangeReason

object IsRidableStatus : Function1<Pair<Optional<MapChangeReason>, GetBikeUserStatusResult.BikeUserStatus>, Boolean> {

    override fun invoke(p: Pair<Optional<MapChangeReason>, GetBikeUserStatusResult.BikeUserStatus>): Boolean {
        return p.second == GetBikeUserStatusResult.BikeUserStatus.IN_RIDING ||
            p.second == GetBikeUserStatusResult.BikeUserStatus.AVAILABLE
    }
}
