/*
 * Casts an untyped item to the banner deep-link signal type; an item of any other type throws
 * ClassCastException.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import io.reactivex.functions.Function

internal object BannerDeepLinkCast : Function<Any, DateTimePickerViewModel.BannerDeepLinkSignal> {

    override fun apply(it: Any): DateTimePickerViewModel.BannerDeepLinkSignal {
        return it as DateTimePickerViewModel.BannerDeepLinkSignal
    }
}
