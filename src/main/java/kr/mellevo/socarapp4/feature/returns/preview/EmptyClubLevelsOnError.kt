package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.protocol.server.club.ClubLevel

/**
 * Any error is swallowed and replaced by an empty level list, so the stream continues.
 */
object EmptyClubLevelsOnError : (Throwable) -> q0_2<List<ClubLevel>> {
    override fun invoke(it: Throwable): q0_2<List<ClubLevel>> = k0_2.just(emptyList())
}
