/*
 * Replaces any Throwable with a Single of an empty club level list and ignores the error itself.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.club.ClubLevel

object EmptyClubLevelsOnError : (Throwable) -> SingleSource<List<ClubLevel>> {
    override fun invoke(it: Throwable): SingleSource<List<ClubLevel>> = Single.just(emptyList())
}
