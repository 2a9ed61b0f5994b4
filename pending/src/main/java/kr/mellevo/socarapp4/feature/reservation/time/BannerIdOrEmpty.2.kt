package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional

class BannerIdOrEmpty : (Optional<DateTimePickerViewModel.BannerData>) -> String {
    /**
     * No banner gives an empty string rather than null.
     */
    override fun invoke(it: Optional<DateTimePickerViewModel.BannerData>) = it.getOrNull()?.id.orEmpty()
}
