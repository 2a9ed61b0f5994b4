/*
 * Sets the reservation screen's toolbar title from each text it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ToolbarTitleSetter(private val activity: ReservationActivity) : Function1<CharSequence, Unit> {
	override fun invoke(it: CharSequence) {
		activity.binding.toolbar.title = it
	}
}
