/*
 * Converts a verified signal into the activity's phone-number result, carrying the verified number
 * across unchanged.
 */
package kr.mellevo.socarapp4.feature.auth.certification

object VerifiedSignalToPhoneResultMapper :
    (SmsCertificationViewModel.VerifiedSignal) -> SmsCertificationActivity.ResultPhoneNumber {
    override fun invoke(signal: SmsCertificationViewModel.VerifiedSignal): SmsCertificationActivity.ResultPhoneNumber {
        return SmsCertificationActivity.ResultPhoneNumber(signal.phoneNumber)
    }
}
