/*
 * Ignores its Unit input and returns the first value of the host view model's endLocation as an
 * optional pin detail. The subscription is moved by subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.subscribeOnIo

private class EndLocationLoader(private val host: ReservationLocationBottomSheet) : (Unit) -> SingleSource<out Optional<PinLocationDetail>> {

    override operator fun invoke(p1: Unit): SingleSource<out Optional<PinLocationDetail>> {
        return host.viewModel.endLocation
            .first()
            .subscribeOnIo()
    }
}
