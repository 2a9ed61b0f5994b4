/*
 * Writes the rental end location into both the normal and the overlapped end labels of the motion
 * layout, so the two copies always show the same text.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal class RentLocationEndBinder(
    private val activity: DeliveryHomeActivity
) : (String) -> Unit {
    override fun invoke(rentLocation: String) {
        activity.binding.layoutMotion.textRentLocationEnd.text = rentLocation
        activity.binding.layoutMotion.textOverlappedRentLocationEnd.text = rentLocation
    }
}
