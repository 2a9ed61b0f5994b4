/*
 * Ignores its Unit input and returns the first expandedTerms value from the view model, wrapped
 * with subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class ExpandedTermsLoader(val activity: ReservationActivity) : (Unit) -> SingleSource<out Boolean> {

    override fun invoke(it: Unit) =
        activity.viewModel.expandedTerms
            .first()
            .subscribeOnIo()

}
