/*
 * Passes each message string to the view model's notificationMessage stream through onNext.
 */
package app.di.reference

internal class NotificationMessageConsumer(
    private val activity: ReferenceNotificationActivity,
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        activity.viewModel.notificationMessage.onNext(message)
    }
}
