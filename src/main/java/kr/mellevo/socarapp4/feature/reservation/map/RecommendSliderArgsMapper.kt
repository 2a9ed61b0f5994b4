/*
 * Converts a recommended rental slider signal into DateTimeSliderActivity start arguments. It
 * carries over the car class and the selected interval, and uses the pin location detail as the
 * start point. DateTimeSliderLauncher accepts this args type.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

object RecommendSliderArgsMapper : Function1<RentMapViewModel.RecommendRentalSliderSignal, DateTimeSliderActivity.StartArgs> {
    override fun invoke(signal: RentMapViewModel.RecommendRentalSliderSignal): DateTimeSliderActivity.StartArgs {
        return DateTimeSliderActivity.StartArgs(
            carClass = signal.carClass,
            selectedInterval = signal.interval,
            startPoint = signal.pinLocationDetail
        )
    }
}
