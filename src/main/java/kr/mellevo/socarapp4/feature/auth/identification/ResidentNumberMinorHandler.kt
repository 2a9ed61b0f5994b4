/*
 * Forwards the edited minor part of the resident number to the view model, first hiding any
 * validity result shown for the old value.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class ResidentNumberMinorHandler(private val activity: IdentificationActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.showValidityOfResidentNumber.onNext(false)
        activity.viewModel.residentNumberMinor1.onNext(it)
    }
}
