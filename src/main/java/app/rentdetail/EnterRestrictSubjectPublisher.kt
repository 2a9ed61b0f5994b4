/*
 * Forwards each Boolean entry-restriction choice to the view model's enterRestrict subject, so its
 * subscribers get the new value.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class EnterRestrictSubjectPublisher(private val activity: RentDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        activity.viewModel.enterRestrict.onNext(it)
    }
}
