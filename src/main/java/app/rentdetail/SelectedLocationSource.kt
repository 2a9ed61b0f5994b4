package app.rentdetail

import el.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import app.di.ads.subscribeOnIo
import zm.Function1

class SelectedLocationSource(private val activity: RentDetailActivity): Function1<Unit, SingleSource<out Optional<PinLocation>>> {

    override fun invoke(it: Unit): SingleSource<out Optional<PinLocation>> {
        // Takes only the current value and completes; with no emission before completion it yields
        // none, not an error.
        return activity.viewModel.selectedLocation.flowable()
            .first(Optional.none())
            .subscribeOnIo()
    }
}
