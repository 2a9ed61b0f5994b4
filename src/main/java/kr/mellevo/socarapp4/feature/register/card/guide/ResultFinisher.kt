/*
 * Handles CardRegisteredSignal by setting the guide screen's result to RESULT_OK and finishing it
 * with a transition, so the caller learns a card was registered.
 */
package kr.mellevo.socarapp4.feature.register.card.guide

import android.app.Activity

class ResultFinisher(private val activity: RegisterCardGuideActivity) : (RegisterCardGuideViewModel.CardRegisteredSignal) -> Unit {

    override fun invoke(signal: RegisterCardGuideViewModel.CardRegisteredSignal) {
        activity.apply {
            this.activity.setResult(Activity.RESULT_OK)
            this.activity.finishWithTransition().asScene()
        }
    }
}
