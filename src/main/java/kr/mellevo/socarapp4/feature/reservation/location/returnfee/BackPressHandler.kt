/*
 * Ignores its input and sends a back press through the activity's back-press dispatcher.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import rx.single.Irrelevant

class BackPressHandler(
    private val activity: ReturnFeeActivity,
) : (Irrelevant) -> Unit {
    override fun invoke(value: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
