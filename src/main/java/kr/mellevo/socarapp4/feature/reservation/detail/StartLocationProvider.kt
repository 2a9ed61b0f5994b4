/*
 * Ignores its Unit input and returns the first value of the location bottom sheet view model's
 * startLocation as a Single, with subscription moved through subscribeOnIo so the lookup does not
 * run on the caller's thread.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.subscribeOnIo

class StartLocationProvider(
    private val viewModelHolder: ReservationLocationBottomSheet,
) : Function1<Unit, SingleSource<Optional<PinLocationDetail>>> {

    override fun invoke(u: Unit): SingleSource<Optional<PinLocationDetail>> {
        return viewModelHolder
            .viewModel
            .startLocation
            .first()
            .subscribeOnIo()
    }
}
