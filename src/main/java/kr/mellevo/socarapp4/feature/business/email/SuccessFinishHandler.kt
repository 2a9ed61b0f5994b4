/*
 * On SuccessSignal, reports RESULT_OK to the calling screen and then closes it with a transition.
 * The result is set before finishing, so it is in place when the screen closes.
 */
package kr.mellevo.socarapp4.feature.business.email

import android.app.Activity.RESULT_OK

class SuccessFinishHandler(private val activity: EditEmailActivity) : (EditEmailViewModel.SuccessSignal) -> Unit {
    override fun invoke(p1: EditEmailViewModel.SuccessSignal) {
        activity.activity.setResult(RESULT_OK)
        activity.activity.finishWithTransition().asPaging()
    }
}
