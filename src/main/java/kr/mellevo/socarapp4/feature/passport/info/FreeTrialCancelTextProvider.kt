/*
 * Turns a free-trial cancel success signal into the localized snackbar text; the signal's contents
 * are ignored, so every signal gives the same string.
 */
package kr.mellevo.socarapp4.feature.passport.info

import mellevo.Mellevo.R

class FreeTrialCancelTextProvider(private val activity: MyPassportInfoActivity) : (MyPassportInfoViewModel.CancelTrialSuccessSignal) -> String {
    override fun invoke(it: MyPassportInfoViewModel.CancelTrialSuccessSignal): String {
        return activity.context.getString(R.string.passport_freetrial_cancel_snackbar_text)
    }
}
