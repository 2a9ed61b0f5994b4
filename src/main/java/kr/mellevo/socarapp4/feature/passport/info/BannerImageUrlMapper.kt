/*
 * Turns an optional image file into its optional URL; an absent image gives an absent URL.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ImageFileDTO

internal class BannerImageUrlMapper : Function1<Optional<ImageFileDTO>, Optional<String>> {
    override fun invoke(option: Optional<ImageFileDTO>): Optional<String> {
        return option.map { it.url }
    }
}
