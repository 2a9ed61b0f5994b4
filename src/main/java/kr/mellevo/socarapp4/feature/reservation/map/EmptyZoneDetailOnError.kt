/*
 * Error fallback for zone detail loading: any throwable becomes a single that emits an absent zone
 * detail, so the stream goes on instead of failing.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ZoneDetail

object EmptyZoneDetailOnError : (Throwable) -> io.reactivex.SingleSource<Optional<ZoneDetail>> {
    override fun invoke(it: Throwable): io.reactivex.SingleSource<Optional<ZoneDetail>> = io.reactivex.Single.just(Optional.none())
}
