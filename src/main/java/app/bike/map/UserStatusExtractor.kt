/*
 * Drops the user status from a pair and keeps the map change reason, so a stream can carry on with
 * the reason after pairing it with a status.
 */
package app.bike.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult

internal object UserStatusExtractor : Function1<Pair<Optional<MapChangeReason>, GetBikeUserStatusResult.BikeUserStatus>, Optional<MapChangeReason>> {
    override fun invoke(pair: Pair<Optional<MapChangeReason>, GetBikeUserStatusResult.BikeUserStatus>): Optional<MapChangeReason> {
        return pair.first
    }
}
