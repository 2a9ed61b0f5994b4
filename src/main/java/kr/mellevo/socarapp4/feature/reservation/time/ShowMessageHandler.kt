/*
 * Shows at most one snackbar per message, and the rental error takes precedence over the interval
 * notification. Only a notification that was actually shown is reported to the view model by its
 * id.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.ShowMessage

class ShowMessageHandler(
    private val activity: DateTimePickerActivity
) : (ShowMessage) -> Unit {

    override fun invoke(
        message: ShowMessage
    ) {
        val errorMessage = message.carRentalError?.message
        val notificationMessage = message.carRentalIntervalNotification?.message

        if (errorMessage != null) {
            activity.showSnackBar(errorMessage)
        } else if (notificationMessage != null) {
            activity.showSnackBar(notificationMessage)

            // This is non-null here, because notificationMessage was read from it and passed the
            // null check.
            val notifiedNotification = message.carRentalIntervalNotification!!
            activity.viewModel.rememberNotifiedNotification(notifiedNotification.id)
        }
    }
}
