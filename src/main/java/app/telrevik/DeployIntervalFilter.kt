/*
 * RxJava predicate that passes only DeployInterval items, which guards the matching cast.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

object DeployIntervalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(item: Any): Boolean = item is DateTimePickerViewModel.DeployInterval
}
