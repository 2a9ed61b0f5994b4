/*
 * Shows the recommended parking lot's fee state. The title picks the free or paid subtitle string
 * by isFree. The fee agreement description is visible only when the lot is not free.
 */
package app.rentdetail

import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import app.ui.extensions.setVisible
import mellevo.Mellevo.R

internal class ParkingLotFeeBinder(private val activity: RentDetailActivity) : Function1<ParkingLot, Unit> {
    override fun invoke(it: ParkingLot) {
        activity.binding.recommendParkingTitle.text = if (it.isFree) {
            activity.context.getString(R.string.nvrconfirm_parkinglot_subtitle_free)
        } else {
            activity.context.getString(R.string.nvrconfirm_parkinglot_subtitle_pay)
        }
        activity.binding.recommendParkingFeeAgreeDescription.setVisible(!it.isFree)
    }
}
