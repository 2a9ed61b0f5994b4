/*
 * Forwards each received event to the activity's back-press dispatcher and ignores the event value
 * itself.
 */
package kr.mellevo.socarapp4.feature.passport.info

import rx.single.Irrelevant

class BackPressHandler(private val activity: MyPassportInfoActivity) : Function1<Irrelevant, Unit> {
    override fun invoke(backPressEvent: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
