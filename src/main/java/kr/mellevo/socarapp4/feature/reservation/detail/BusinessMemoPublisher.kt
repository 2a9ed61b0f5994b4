/*
 * Forwards each memo string unchanged to the view model's businessMemo subject.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class BusinessMemoPublisher(
    private val activity: ReservationActivity,
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        activity.viewModel.businessMemo.onNext(s)
    }
}
