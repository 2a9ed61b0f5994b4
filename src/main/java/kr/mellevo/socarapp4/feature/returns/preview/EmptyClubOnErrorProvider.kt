/*
 * Maps any Throwable, whatever its kind, to a Single holding an empty club Optional, so the error
 * continues as a no-club value.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.club.MellevoClub

internal object EmptyClubOnErrorProvider : (Throwable) -> SingleSource<Optional<MellevoClub>> {

    override fun invoke(throwable: Throwable) = Single.just(Optional.none<MellevoClub>())
}
