/*
 * Completes an update: when notify is set it toasts the message resource chosen for the signal's
 * type, then sets the activity result code for that type, and only after that moves the state to
 * HIDDEN.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.recyclerview.animation.toastShort

class UpdateCompleteHandler(
    private val activity: ModifyIntervalActivity
) : (ModifyIntervalViewModel.UpdateCompleteSignal) -> Unit {

    override fun invoke(signal: ModifyIntervalViewModel.UpdateCompleteSignal) {
        if (signal.notify) {
            activity.getString(
                activity.getModifyIntervalToastMessageRes(signal.type)
            ).toastShort()
        }
        activity.activity.setResult(ModifyIntervalActivity.ResultCodes.getResultCode(signal.type))

        activity.setState(ModifyIntervalActivity.State.HIDDEN)
    }
}
