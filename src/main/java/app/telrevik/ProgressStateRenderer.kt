/*
 * Shows the activity's progress with the state's spec while toBlock is true and hides it
 * otherwise, so each loading state switches the progress display.
 */
package app.telrevik

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class ProgressStateRenderer(private val activity: DateTimePickerActivity) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
