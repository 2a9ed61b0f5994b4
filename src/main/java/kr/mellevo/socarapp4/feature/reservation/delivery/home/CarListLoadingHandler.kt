/*
 * Marks the car list as loading whenever a triple of two locations and an optional interval
 * arrives; the triple's contents are ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class CarListLoadingHandler(
    private val viewModel: DeliveryHomeViewModel,
) : (Triple<PinLocationDetail, PinLocationDetail, Optional<Interval>>) -> Unit {
    override fun invoke(triple: Triple<PinLocationDetail, PinLocationDetail, Optional<Interval>>) {
        viewModel.isCarListLoading.onNext(true)
    }
}
