/*
 * Scrolls the activity's car list to the named section, then clears the scheme segment name and
 * the first segment name in the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class SegmentNameHandler(private val activity: DeliveryHomeActivity): (String) -> Unit {
    override fun invoke(segmentName: String) = with(activity) {
        scrollCarListToSection(segmentName, true)

        viewModel.schemeSegmentName.onNext(Optional.none())
        viewModel.firstSegmentName.onNext(Optional.none())
    }
}
