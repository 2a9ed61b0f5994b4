/*
 * Turns an optional banner ad into optional banner data for the date-time picker view model.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerText

class BannerDataMapper : (Optional<BannerAd>) -> Optional<DateTimePickerViewModel.BannerData> {
    /**
     * Yields empty when the ad is absent, its texts list is null, no text has type HEADER, or that
     * text is null; otherwise the first HEADER text fills the data.
     */
    override fun invoke(it: Optional<BannerAd>) = it.getOrNull()?.let { ad ->
        ad.texts?.find { text -> text.type == BannerText.Type.HEADER }?.text?.let { text ->
            DateTimePickerViewModel.BannerData(ad.id, ad.imageUrl, text, ad.link)
        }
    }.asOptional()
}
