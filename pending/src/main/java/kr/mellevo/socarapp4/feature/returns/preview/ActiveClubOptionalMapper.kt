/*
 * Runs the wrapped club through Optional.map with a new ActiveClubFilter on each call, so a club
 * that is not ACTIVE maps to null.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.club.MellevoClub

internal class ActiveClubOptionalMapper() : (Optional<MellevoClub>) -> Optional<MellevoClub> {

    /**
     * 활성 상태 클럽만
     */
    override fun invoke(option: Optional<MellevoClub>): Optional<MellevoClub> {
        return option.map(ActiveClubFilter())
    }
}
