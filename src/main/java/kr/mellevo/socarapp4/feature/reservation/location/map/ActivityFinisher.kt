/*
 * Closes the map screen whenever the empty signal arrives, ignoring the signal itself, after
 * marking the result as cancelled.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.app.Activity.RESULT_CANCELED
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ActivityFinisher(

    private val activity: LocationMapActivity

) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(emptySignal: BaseViewModel.EmptySignal) {
        // The result is set before finishing so that it is the one delivered when the screen
        // closes.
        activity.activity.setResult(RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }

}
