/*
 * Behaves the same as EmptyLocationOnError: whatever throwable arrives, it emits one empty
 * Optional of SelectedLocationData and drops the error.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

object EmptyLocationOnErrorAlt : Function1<Throwable, SingleSource<Optional<RentDetailMapViewModel.SelectedLocationData>>> {

    override fun invoke(it: Throwable): SingleSource<Optional<RentDetailMapViewModel.SelectedLocationData>> {
        return Single.just(Optional.none<RentDetailMapViewModel.SelectedLocationData>())
    }
}
