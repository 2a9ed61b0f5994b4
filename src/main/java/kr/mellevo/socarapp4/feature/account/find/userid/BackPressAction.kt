/*
 * Turns any incoming event, its value ignored, into a back press on the activity's back-press
 * dispatcher.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import rx.single.Irrelevant

class BackPressAction(private val activity: SelectAccountActivity) : Function1<Irrelevant, Unit> {

    override fun invoke(p1: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
