/*
 * Accepts an item only when it is a banner deep-link signal or a subtype of it; every other item
 * is rejected.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import io.reactivex.functions.Predicate

internal object BannerDeepLinkFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is DateTimePickerViewModel.BannerDeepLinkSignal
    }
}
