/*
 * Turns any error into a single empty Optional, so a stream that resumes with it reports no
 * selected location instead of failing. The throwable itself is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

object EmptyLocationOnError : Function1<Throwable, SingleSource<Optional<RentDetailMapViewModel.SelectedLocationData>>> {

    override fun invoke(it: Throwable): SingleSource<Optional<RentDetailMapViewModel.SelectedLocationData>> {
        return Single.just(Optional.none<RentDetailMapViewModel.SelectedLocationData>())
    }
}
