package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import rx.single.subscribeOnIo

class ExpandedTermsLoader(val activity: ReservationActivity) : (Unit) -> q0_2<out Boolean> {

    /**
     * Takes one value of the expanded terms state, subscribed on the IO scheduler.
     */
    override fun invoke(it: Unit) =
        activity.viewModel.expandedTerms
            .first()
            .subscribeOnIo()

}
