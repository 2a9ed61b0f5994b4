/*
 * Ignores its integer and has the focus eater take focus using the background view.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class FocusClearer(private val activity: SearchLocationActivity) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
