/*
 * Turns each Irrelevant event into a back press sent through the activity's
 * OnBackPressedDispatcher; the event value itself is ignored.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import rx.single.Irrelevant

class BackPressAction(
    private val activity: MainReferenceActivity,
) : (Irrelevant) -> Unit {

    override fun invoke(p1: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
