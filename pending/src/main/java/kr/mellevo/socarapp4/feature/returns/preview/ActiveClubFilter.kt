/*
 * Casts the value to MellevoClub and returns it only when its state is ACTIVE; otherwise it shows
 * a debug toast and returns null.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.recyclerview.animation.toastDebug
import kr.mellevo.protocol.server.club.MellevoClub

internal class ActiveClubFilter : (Any) -> MellevoClub? {

    override fun invoke(t: Any): MellevoClub? {
        val club = t as MellevoClub
        if (club.state != MellevoClub.State.ACTIVE) {
            toastDebug("누리 클럽이 휴면상태입니다!")
        }
        return if (club.state == MellevoClub.State.ACTIVE) club else null
    }
}
