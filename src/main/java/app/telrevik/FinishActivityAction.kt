/*
 * Callback that finishes the picker's underlying activity with its transition when invoked.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class FinishActivityAction(
    private val activity: DateTimePickerActivity
) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
