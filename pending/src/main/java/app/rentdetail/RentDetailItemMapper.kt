package app.rentdetail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import rx.single.irrelevant

/**
 * The map action's own result is discarded, so downstream only sees completion timing, never a
 * value from the action.
 */
internal class RentDetailItemMapper(
    private val activity: RentDetailActivity,
) : Function1<Unit, SingleSource<Unit>> {
    // Runs the map action, then emits the incoming item unchanged.
    override fun invoke(item: Unit): SingleSource<Unit> =
        Singles.irrelevant(RentDetailMapAction(activity))
            .map { item }
}
