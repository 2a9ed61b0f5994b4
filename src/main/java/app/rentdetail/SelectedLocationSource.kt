/*
 * Reads the view model's current selected location once. It takes the first item from the
 * flowable, or an empty Optional if the flowable completes without emitting, and subscribeOnIo
 * sets the scheduler used for the subscription.
 */
package app.rentdetail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import rx.single.subscribeOnIo
import kotlin.Function1

class SelectedLocationSource(private val activity: RentDetailActivity): Function1<Unit, SingleSource<out Optional<PinLocation>>> {

    override fun invoke(it: Unit): SingleSource<out Optional<PinLocation>> {
        return activity.viewModel.selectedLocation.flowable()
            .first(Optional.none())
            .subscribeOnIo()
    }
}
