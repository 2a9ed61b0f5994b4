/*
 * Pushes a new expanded state for the additional credit list into the shared view-model field via
 * onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ExpandedCreditListSetter(private val activity: ReservationActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.viewModel.expandedAdditionalCreditList.onNext(it)
    }
}
