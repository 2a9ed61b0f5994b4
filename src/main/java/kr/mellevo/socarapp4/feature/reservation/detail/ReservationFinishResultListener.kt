/*
 * Closes the reservation screen once the launched activity returns. It sets the host's
 * activity-for-result flag back to true, sets the screen's result to ViewTypeIdSequence.RESULT_OK
 * and finishes it with a transition. The returned result code and data are never checked, so any
 * outcome, including a cancel, finishes the screen.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

@Suppress("UNCHECKED_CAST")
class ReservationFinishResultListener<O>(
    private val host: BaseActivity,
    private val activity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)


    override fun onActivityResult(value: O) {
        host.isEnableRequestActivityForResult.set(true)
        value as ActivityResult
        activity.activity.setResult(ReservationActivity.ViewTypeIdSequence.RESULT_OK)
        activity.activity.finishWithTransition().asPaging()
    }
}
