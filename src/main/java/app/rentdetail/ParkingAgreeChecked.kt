/*
 * Reads the recommend-parking agree checkbox's current checked state on each Unit event, so each
 * event becomes a snapshot of that state.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class ParkingAgreeChecked(private val activity: RentDetailActivity) : Function1<Unit, Boolean> {
    override fun invoke(it: Unit): Boolean {
        return activity.binding.checkButtonRecommendParkingAgree.isChecked
    }
}
