/*
 * Writes the rental start location into both the normal and the overlapped start labels of the
 * motion layout, so the two copies always show the same text.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal class RentLocationStartBinder(
    private val activity: DeliveryHomeActivity
) : (String) -> Unit {
    override fun invoke(rentLocation: String) {
        activity.binding.layoutMotion.textRentLocationStart.text = rentLocation
        activity.binding.layoutMotion.textOverlappedRentLocationStart.text = rentLocation
    }
}
