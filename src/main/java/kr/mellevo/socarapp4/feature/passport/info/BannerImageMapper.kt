/*
 * Picks the banner image out of an optional ad banner, and leaves the optional empty when there is
 * no banner.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ImageFileDTO

internal class BannerImageMapper : Function1<Optional<MyPassportInfoViewModel.AdBanner>, Optional<ImageFileDTO>> {
    override fun invoke(option: Optional<MyPassportInfoViewModel.AdBanner>): Optional<ImageFileDTO> {
        return option.map { it.bannerImage }
    }
}
