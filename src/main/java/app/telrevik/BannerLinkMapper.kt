/*
 * Extracts the link from optional banner data by mapping the Optional's contained value to its
 * link field.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

class BannerLinkMapper : Function1<Optional<DateTimePickerViewModel.BannerData>, Optional<String>> {
    override fun invoke(option: Optional<DateTimePickerViewModel.BannerData>): Optional<String> = option.map { it.link }
}
