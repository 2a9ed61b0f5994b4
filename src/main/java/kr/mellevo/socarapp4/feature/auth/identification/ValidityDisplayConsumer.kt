/*
 * Reacts to a form validation result by turning on the validity display for all four sections. It
 * then either scrolls to an invalid field or requests an authentication code.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class ValidityDisplayConsumer(val activity: IdentificationActivity) : Function1<Boolean, Unit> {
	override fun invoke(isValid: Boolean) {
		activity.viewModel.showValidityOfTerms.onNext(true)
		activity.viewModel.showValidityOfRealName.onNext(true)
		activity.viewModel.showValidityOfResidentNumber.onNext(true)
		activity.viewModel.showValidityOfPhoneNumber.onNext(true)
		// The display flags are set before this branch, so error indicators appear even when no
		// request is made.
		if (!isValid) {
			activity.scrollToInvalid()
			return
		}
		activity.viewModel.requestAuthCode()
	}
}
