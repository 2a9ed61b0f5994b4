/*
 * Passes each title string to the view model's notificationTitle stream through onNext.
 */
package app.di.reference

internal class NotificationTitleConsumer(
    private val activity: ReferenceNotificationActivity,
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        activity.viewModel.notificationTitle.onNext(title)
    }
}
