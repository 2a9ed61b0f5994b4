/*
 * Fills the activity's parking-detail panel from a parking lot: title, type tag, working hours and
 * a free or paid label.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.ParkingLot
import mellevo.Mellevo.R

class ParkingLotBinder(
    private val activity: LocationMapActivity
) : (ParkingLot) -> Unit {
    override fun invoke(lot: ParkingLot) {
        with(activity) {
            binding.locationMapParkingDetail.run {
                mapParkingDetailTitle.text = lot.name
                mapParkingDetailTag.setTextTag(lot.parkingTypeTag)
                // The string resource is formatted with openHours as its argument.
                mapParkingDetailDescTimeText.text =
                    context.getString(R.string.mellevo_working_hours, lot.openHours)
                // The label is picked by isFree, so a lot with isFree true shows the free-parking
                // string and any other lot shows the paid one.
                mapParkingDetailDescTypeText.text =
                    context.getString(
                        if (lot.isFree) R.string.mellevo_free_parking_lot
                        else R.string.mellevo_paid_parking_lot
                    )
            }
        }
    }
}
