/*
 * Turns a Unit event into a back press sent through the activity's dispatcher.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ReturnMapBackPressConsumer(val activity: ReturnMapActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
