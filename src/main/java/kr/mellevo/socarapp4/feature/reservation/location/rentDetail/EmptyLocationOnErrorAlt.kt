package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

/**
 * Same fallback as EmptyLocationOnError: any throwable becomes a single empty selection rather
 * than an error.
 */
object EmptyLocationOnErrorAlt : Function1<Throwable, q0_2<Optional<RentDetailMapViewModel.SelectedLocationData>>> {

    override fun invoke(it: Throwable): q0_2<Optional<RentDetailMapViewModel.SelectedLocationData>> {
        return k0_2.just(Optional.none<RentDetailMapViewModel.SelectedLocationData>())
    }
}
