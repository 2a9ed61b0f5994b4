/*
 * Shows the message in a snack bar, then pushes Optional.none() into the view model's snackBarText
 * so the message is cleared after display.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class SnackBarMessageHandler(
    private val activity: DateTimePickerActivity
) : (String) -> Unit {

    override fun invoke(message: String) {
        activity.showSnackBar(message)
        activity.viewModel.snackBarText.onNext(Optional.none())
    }
}
