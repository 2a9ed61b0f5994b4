/*
 * Handles a tap on a car's detail button. It logs the tap first, then passes the car class id to
 * onClickCarDetail on the same view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.protocol.server.CarClass

internal class CarDetailClickHandler(
    private val adapter: CarListAdapter,
    private val carClass: CarClass,
) : (Unit) -> Unit {
    override fun invoke(ignore: Unit) {
        with(adapter.carListViewModel) {
            logClickCarDetailAtCarList()
            onClickCarDetail(carClass.id)
        }
    }
}
