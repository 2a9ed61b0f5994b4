package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity

internal class OpenSmsCertificationConsumer(
    private val activity: IdentificationActivity,
) : Function1<IdentificationViewModel.CertificationRequested, Unit> {

    /**
     * Launches SMS certification through the activity's phone-number result launcher; the request payload
     * itself is not read here.
     */
    override fun invoke(requested: IdentificationViewModel.CertificationRequested) {
        activity.activity.requestActivityForResult(
            SmsCertificationActivity::class.java,
            activity.phoneNumberResultLauncher
        ).asPaging()
    }
}
