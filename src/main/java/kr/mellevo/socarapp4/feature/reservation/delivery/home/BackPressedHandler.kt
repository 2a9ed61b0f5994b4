/*
 * Forwards any emitted signal to the activity's back-press dispatcher and ignores the value
 * itself.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import rx.single.Irrelevant

internal class BackPressedHandler(private val activity: DeliveryHomeActivity) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
