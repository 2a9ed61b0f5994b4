/*
 * Moves focus off the search screen onto its background view whenever a Unit event arrives.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class FocusEaterLambda(private val activity: SearchLocationActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
