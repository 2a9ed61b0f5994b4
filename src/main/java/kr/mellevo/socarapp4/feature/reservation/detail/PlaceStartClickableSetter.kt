/*
 * Enables or disables taps on the bottom sheet's start place item from each Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class PlaceStartClickableSetter(private val bottomSheet: ReservationLocationBottomSheet) : Function1<Boolean, Unit> {
	override fun invoke(value: Boolean) {
		bottomSheet.binding.placeStartItem.isClickable = value
	}
}
