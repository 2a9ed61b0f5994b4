/*
 * Enables or disables clicks on the bottom sheet's end-place item to match the flag.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class PlaceEndClickableSetter(private val owner: ReservationLocationBottomSheet) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        owner.binding.placeEndItem.isClickable = it
    }
}
