/*
 * Forwards each user-edit flag unchanged into the view model's userEdit stream.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class UserEditConsumer(private val activity: DateTimeSliderActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.viewModel.userEdit.onNext(it)
    }
}
