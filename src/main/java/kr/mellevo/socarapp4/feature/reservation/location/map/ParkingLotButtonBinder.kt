/*
 * Mirrors each Boolean onto the parking lot button's selected state: true selects it and false
 * clears it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class ParkingLotButtonBinder(

    private val activity: LocationMapActivity

) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        activity.binding.buttonParkingLot.isSelected = selected
    }

}
