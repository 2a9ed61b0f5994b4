package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Flowable as l_2
import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher as b_2

/**
 * Any lookup error becomes an empty selection, so the stream keeps going instead of failing.
 */
object ErrorToEmptySelection : (Throwable) -> b_2<Optional<RentDetailMapViewModel.SelectedLocationData>> {
    override fun invoke(p1: Throwable): b_2<Optional<RentDetailMapViewModel.SelectedLocationData>> = l_2.just(Optional.none())
}
