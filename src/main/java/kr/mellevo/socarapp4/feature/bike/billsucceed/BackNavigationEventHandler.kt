/*
 * Forwards each Irrelevant event to the activity's back-pressed dispatcher, so it acts like a
 * system back press.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import rx.single.Irrelevant

internal class BackNavigationEventHandler(
    private val activity: BraraNixSucceedActivity,
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
