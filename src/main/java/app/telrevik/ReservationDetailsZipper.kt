/*
 * On each trigger, takes the current values of the view model's car class, pin location detail and
 * recommended interval and combines them into one triple of optionals.
 */
package app.telrevik

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ReservationDetailsZipper(private val screen: TelreVikPopupFragment) : (Unit) -> SingleSource<Triple<Optional<CarClass>, Optional<PinLocationDetail>, Optional<Interval>>> {
    override fun invoke(it: Unit): SingleSource<Triple<Optional<CarClass>, Optional<PinLocationDetail>, Optional<Interval>>> {
        // Each source contributes only its first value; zip emits the triple once all three have
        // emitted, in the order car class, location, interval.
        return Singles.zip(
            screen.viewModel.carClass.first(),
            screen.viewModel.pinLocationDetail.first(),
            screen.viewModel.recommendedInterval.first()
        )
    }
}
