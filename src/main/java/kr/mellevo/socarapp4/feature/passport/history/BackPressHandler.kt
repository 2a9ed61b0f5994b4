/*
 * Forwards a back-press event, ignoring its payload, to the activity's back dispatcher so
 * registered back callbacks handle it.
 */
package kr.mellevo.socarapp4.feature.passport.history

import rx.single.Irrelevant

class BackPressHandler(val activity: PassportPaymentHistoryActivity) : (Irrelevant) -> Unit {

    override operator fun invoke(backPressEvent: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
