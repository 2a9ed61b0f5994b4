package kr.mellevo.socarapp4.feature.reservation.time.slider

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.isMellevoSave
import kr.mellevo.protocol.server.CarClass

/**
 * Shows each defined car class of the slider as the car info row (name, save badge, image) and hands its
 * timeline (the bar's unavailable intervals) on as the car class gives it.
 * Written from DateTimeSliderViewModel.onCreate, which hands it every defined rental info.
 */
class CarClassHandler(private val viewModel: DateTimeSliderViewModel) : (CarClass) -> Unit {
    override fun invoke(carClass: CarClass) {
        viewModel.carInfo.onNext(
            DateTimeSliderViewModel.CarInfo(carClass.name, carClass.isMellevoSave(), carClass.imageUrl).asOptional()
        )
        viewModel.timeline.onNext(carClass.timeline.asOptional())
    }
}
