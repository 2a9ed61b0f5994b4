/*
 * Wraps the web dialog's button link in an Optional; a missing button makes the link null before
 * asOptional wraps it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.WebDialog

/** [WebDialog]을 링크로 변환하기 위한 object입니다. */
object WebDialogToLink : Function1<WebDialog, Optional<String>> {
    override fun invoke(dialog: WebDialog): Optional<String> {
        return dialog.button?.link.asOptional()
    }
}
