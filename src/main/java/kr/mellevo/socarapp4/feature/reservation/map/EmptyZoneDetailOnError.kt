package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ZoneDetail

object EmptyZoneDetailOnError : (Throwable) -> el.q0_2<Optional<ZoneDetail>> {
    /**
     * Any error is swallowed and replaced by an empty Optional, so the stream continues.
     */
    override fun invoke(it: Throwable): el.q0_2<Optional<ZoneDetail>> = el.k0_2.just(Optional.none())
}
