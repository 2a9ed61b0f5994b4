/*
 * On any Irrelevant event, hands control to the activity's back-press dispatcher, exactly as a
 * system back press would.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant

class BackPressHandler(private val activity: ReturnCompletionActivity) :
    (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
