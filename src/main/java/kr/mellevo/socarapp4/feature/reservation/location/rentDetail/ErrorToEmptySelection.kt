/*
 * Error fallback that swallows any throwable and replaces it with one empty selection, so the
 * selection stream continues instead of terminating.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

object ErrorToEmptySelection : (Throwable) -> Publisher<Optional<RentDetailMapViewModel.SelectedLocationData>> {
    override fun invoke(p1: Throwable): Publisher<Optional<RentDetailMapViewModel.SelectedLocationData>> = Flowable.just(Optional.none())
}
