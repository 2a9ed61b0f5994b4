package kr.mellevo.socarapp4.feature.reservation.detail

import el.q0_2
import reactive.subscribeOnIo

class ExpandedTermsLoader(val activity: ReservationActivity) : (Unit) -> q0_2<out Boolean> {

    /**
     * Takes one value of the expanded terms state, subscribed on the IO scheduler.
     */
    override fun invoke(it: Unit) =
        activity.viewModel.expandedTerms
            .first()
            .subscribeOnIo()

}
