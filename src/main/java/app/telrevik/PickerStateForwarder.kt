/*
 * Forwards every state emitted by the date-time picker view into the activity view model's
 * pickerState subject, unchanged.
 */
package app.telrevik

import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal class PickerStateForwarder(private val activity: DateTimePickerActivity) : (DateTimePickerView.State) -> Unit {

    override fun invoke(state: DateTimePickerView.State) {
        activity.viewModel.pickerState.onNext(state)
    }
}
