/*
 * Ignores its Unit input and returns whether the parking-lot button in the activity's binding is
 * currently selected.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ParkingLotButtonSelectedMapper(
    private val activity: LocationMapActivity,
) : (Unit) -> Boolean {
    override operator fun invoke(u: Unit): Boolean {
        return activity.binding.buttonParkingLot.isSelected
    }
}
