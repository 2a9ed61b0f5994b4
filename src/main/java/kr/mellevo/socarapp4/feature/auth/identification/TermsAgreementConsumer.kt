/*
 * Applies the all-terms checkbox by setting each of the five individual term flags to the same
 * value. It also hides the terms validity display until the next validation.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class TermsAgreementConsumer(val activity: IdentificationActivity) : Function1<Boolean, Unit> {
	override fun invoke(isAgree: Boolean) {
		activity.viewModel.showValidityOfTerms.onNext(false)
		activity.viewModel.checkTermUseAuth.onNext(isAgree)
		activity.viewModel.checkTermUniqueness.onNext(isAgree)
		activity.viewModel.checkTermPrivacy.onNext(isAgree)
		activity.viewModel.checkTermProvideInfo.onNext(isAgree)
		activity.viewModel.checkTermMobileAgency.onNext(isAgree)
	}
}
