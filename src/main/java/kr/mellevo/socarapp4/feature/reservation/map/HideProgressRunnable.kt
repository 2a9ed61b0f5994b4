package kr.mellevo.socarapp4.feature.reservation.map

import app.dialog.BaseActivity
import io.reactivex.functions.Action

/**
 * Hides the screen's progress when a stream ends; [index] tells the calling screen apart (0: rent map,
 * 2: modify interval, 12: SNS connect), each of which hides its own progress.
 */
class HideProgressRunnable(
    val activity: BaseActivity,
    val index: Int
) : Action {
    override fun run() {
        activity.hideProgress()
    }
}
