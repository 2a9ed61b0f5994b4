/*
 * Routes any incoming event to the activity's back-pressed dispatcher, ignoring the event value
 * entirely.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import rx.single.Irrelevant

internal class BackPressedAction(
    private val activity: RequirementNoticeActivity
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
