/*
 * Forwards any incoming event, whatever its value, to the filter activity's back-pressed
 * dispatcher as a back press.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import rx.single.Irrelevant

class BackPressHandler(
    private val activity: FilterActivity
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
