/*
 * Checks the radio button with the given id in the toll-parking radio group, such as an id from
 * AddressTypeToRadioId, and an id of -1 clears the selection.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class TollParkingRadioChecker(private val activity: RentDetailActivity) : Function1<Int, Unit> {
    override fun invoke(integer: Int) {
        activity.binding.radioGroupTollParking.check(integer)
    }
}
