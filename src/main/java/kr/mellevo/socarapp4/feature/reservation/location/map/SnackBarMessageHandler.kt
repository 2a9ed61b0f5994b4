/*
 * Shows the message in a snackbar, then resets the view model's snackBarText to an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal class SnackBarMessageHandler(private val activity: LocationMapActivity) :
    (String) -> Unit {

    override fun invoke(message: String) {
        with(activity) {
            showSnackBar(message)
            viewModel.snackBarText.onNext(Optional.none())
        }
    }
}
