/*
 * Turns a marketing SuccessSignal into alert text by delegating to the activity's makeAlertString.
 */
package kr.mellevo.socarapp4.feature.settings.marketing

class SuccessSignalMessageMapper(private val activity: MarketingAgreementActivity) : (MarketingAgreementViewModel.SuccessSignal) -> String {

    override fun invoke(signal: MarketingAgreementViewModel.SuccessSignal): String {
        return activity.makeAlertString(signal)
    }
}
