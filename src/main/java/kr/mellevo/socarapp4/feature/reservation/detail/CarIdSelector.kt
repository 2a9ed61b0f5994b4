/*
 * Ignores its input and returns the car id from the held car detail.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class CarIdSelector(private val carDetail: ReservationViewModel.ItemHolder.CarDetail) : Function1<Unit, String> {

    override fun invoke(it: Unit): String = carDetail.carSpecExpression.carId
}
