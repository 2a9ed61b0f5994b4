/*
 * Turns any incoming event into a back press sent through the activity's dispatcher.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import rx.single.Irrelevant

class BackPressHandler(
    val activity: PassportSuspendDefenceActivity
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
