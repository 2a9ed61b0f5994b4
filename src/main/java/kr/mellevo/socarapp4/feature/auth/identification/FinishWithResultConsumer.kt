/*
 * On a VerificationSucceeded event, reports RESULT_OK to the calling screen and finishes the
 * activity with a transition.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.app.Activity

internal class FinishWithResultConsumer(
    private val activity: IdentificationActivity,
) : Function1<IdentificationViewModel.VerificationSucceeded, Unit> {

    override fun invoke(value: IdentificationViewModel.VerificationSucceeded) {
        // The result is set before finishing so that the caller receives RESULT_OK.
        activity.activity.setResult(Activity.RESULT_OK)
        activity.activity.finishWithTransition().asPaging()
    }
}
