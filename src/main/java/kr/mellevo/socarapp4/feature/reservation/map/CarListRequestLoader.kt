/*
 * Supplies the car-list request held by the activity's car list view model. Each call takes the
 * first value of that stream and subscribes to it through subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest
import rx.single.subscribeOnIo

class CarListRequestLoader(
    private val activity: RentMapActivity
) : (Unit) -> io.reactivex.SingleSource<out Optional<CarListRequest>> {

    /**
     * The Unit argument is ignored; a fresh request is read on every call.
     */
    override fun invoke(it: Unit): io.reactivex.SingleSource<out Optional<CarListRequest>> =
        activity
            .carListViewModel
            .carListRequest
            .first()
            .subscribeOnIo()
}
