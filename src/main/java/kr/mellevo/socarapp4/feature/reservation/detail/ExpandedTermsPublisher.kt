/*
 * Forwards each expanded-terms flag unchanged to the view model's expandedTerms subject.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ExpandedTermsPublisher(
    private val activity: ReservationActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(expandedTerms: Boolean) {
        activity.viewModel.expandedTerms.onNext(expandedTerms)
    }
}
