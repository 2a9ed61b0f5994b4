/*
 * Forwards each notification click signal to the view model's onClickNotification.
 */
package kr.mellevo.socarapp4.feature.main

class NotificationClickHandler(
    val activity: MainActivity
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.mainViewModel.onClickNotification()
    }
}
